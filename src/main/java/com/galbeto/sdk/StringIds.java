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
    public static final int about_me = R.string.about_me;
    public static final int birth_date = R.string.birth_date;
    public static final int birth_date_not_allowed = R.string.birth_date_not_allowed;
    public static final int block = R.string.block;
    public static final int body = R.string.body;
    public static final int info = R.string.info;
    public static final int notification_connecting = R.string.notification_connecting;
    public static final int profession = R.string.profession;
    public static final int property_title_children = R.string.property_title_children;
    public static final int property_title_drink = R.string.property_title_drink;
    public static final int property_title_family_status = R.string.property_title_family_status;
    public static final int property_title_orientation = R.string.property_title_orientation;
    public static final int property_title_smoker = R.string.property_title_smoker;
    public static final int screenname = R.string.screenname;
    public static final int self_profile_property_not_given = R.string.self_profile_property_not_given;
    public static final int settings_profile_screenname_success = R.string.settings_profile_screenname_success;
    public static final int unblock = R.string.unblock;
    public static final int user_profile_activity_add_to_blacklist_toast = R.string.user_profile_activity_add_to_blacklist_toast;
    public static final int user_profile_activity_remove_from_blacklist_toast = R.string.user_profile_activity_remove_from_blacklist_toast;
    public static final int wink_not_sent_content = R.string.wink_not_sent_content;
    public static final int wink_sent_content = R.string.wink_sent_content;
    public static final int location = R.string.location;
    public static final int looking_for_upgrade = R.string.looking_for_upgrade;
    public static final int looking_for_paid = R.string.looking_for_paid;
    public static final int user_reported_toast = R.string.user_reported_toast;
    public static final int notification_list_body_wink = R.string.notification_list_body_wink;
    public static final int notification_list_body_visitor = R.string.notification_list_body_visitor;
    public static final int notification_list_body_ask_for_a_photo = R.string.notification_list_body_ask_for_a_photo;
    public static final int notification_list_body_ask_for_photo_uploaded = R.string.notification_list_body_ask_for_photo_uploaded;
    public static final int activity_name_and_action_bdu = R.string.activity_name_and_action_bdu;
    public static final int activity_name_and_age_bdu = R.string.activity_name_and_age_bdu;
    public static final int side_navigation_profile = R.string.side_navigation_profile;
    public static final int side_navigation_settings = R.string.side_navigation_settings;
    public static final int side_banner_text = R.string.side_banner_text;
    public static final int settings_not_set = R.string.settings_not_set;
    public static final int settings_screen_name = R.string.settings_screen_name;
    public static final int settings_gender = R.string.settings_gender;
    public static final int settings_birthday = R.string.settings_birthday;
    public static final int settings_location = R.string.settings_location;
}
