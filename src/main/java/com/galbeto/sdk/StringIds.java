package com.galbeto.sdk;

/**
 * The string resources the code names.
 */
public final class StringIds {
    public static final int server_url = R.string.server_url;
    public static final int payment_our_credit_hotline = R.string.payment_our_credit_hotline;
    public static final int payment_will_be_shown_as = R.string.payment_will_be_shown_as;
    public static final int quiz_completed = R.string.quiz_completed;
    public static final int notification_birthday_not_allowed = R.string.notification_birthday_not_allowed;
    public static final int join = R.string.join;
    public static final int next_step = R.string.next_step;
    public static final int cant_access_camera = R.string.cant_access_camera;
    public static final int failed_to_save_temporary_photo = R.string.failed_to_save_temporary_photo;
    public static final int error_field_empty = R.string.error_field_empty;
    public static final int registration_terms_prefix = R.string.registration_terms_prefix;
    public static final int terms_of_use = R.string.terms_of_use;
    public static final int terms_url = R.string.terms_url;
    public static final int privacy_policy = R.string.privacy_policy;
    public static final int privacy_url = R.string.privacy_url;
}
