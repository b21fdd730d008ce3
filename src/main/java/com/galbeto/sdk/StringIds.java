package com.galbeto.sdk;

/**
 * The string resources the code names.
 */
public final class StringIds {
    public static final int server_url = R.string.server_url;
    public static final int payment_our_credit_hotline = R.string.payment_our_credit_hotline;
    public static final int payment_will_be_shown_as = R.string.payment_will_be_shown_as;
    public static final int quiz_completed = R.string.quiz_completed;
}
