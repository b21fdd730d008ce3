package com.galbeto.sdk;

/**
 * The string resources the code names.
 */
public final class StringIds {
    public static final int server_url = R.string.server_url;
    public static final int quiz_completed = R.string.quiz_completed;
    public static final int side_navigation_like_or_not = R.string.side_navigation_like_or_not;
    public static final int wink_sent_content = R.string.wink_sent_content;
    public static final int wink_not_sent_content = R.string.wink_not_sent_content;
    public static final int block = R.string.block;
    public static final int unblock = R.string.unblock;
    public static final int user_profile_activity_add_to_blacklist_toast = R.string.user_profile_activity_add_to_blacklist_toast;
    public static final int user_profile_activity_remove_from_blacklist_toast = R.string.user_profile_activity_remove_from_blacklist_toast;
}
