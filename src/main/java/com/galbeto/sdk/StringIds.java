package com.galbeto.sdk;

/**
 * The string resources the code names.
 */
public final class StringIds {
    public static final int server_url = R.string.server_url;
    public static final int quiz_completed = R.string.quiz_completed;
}
