/*
 * Holds the drawable resource ids from R under the names the code uses. Each field is an id to
 * load, for example with ContextCompat.getDrawable or ImageView.setImageResource.
 */
package com.galbeto.sdk;

/**
 * The drawable resources the code names.
 */
public final class DrawableIds {
    /**
     * Each field is assigned from its R field, so it matches the id the build gave that resource,
     * and renaming a resource breaks compilation here first.
     */
    public static final int ic_button_back_normal = R.drawable.ic_button_back_normal;
    public static final int checkbox_fb_checked = R.drawable.checkbox_fb_checked;
    public static final int checkbox_fb_normal = R.drawable.checkbox_fb_normal;
    public static final int ic_present = R.drawable.ic_present;
    public static final int ic_id = R.drawable.ic_id;
    public static final int ic_shield = R.drawable.ic_shield;
    /**
     * The field names on this line and the next three differ from the resource names they point
     * to, so a search for user_photo_empty_large_female or chat_avatar_progress finds this class
     * rather than its callers.
     */
    public static final int UserPhotoSection_EmptyResId_Large_Female = R.drawable.user_photo_empty_large_female;
    public static final int UserPhotoSection_EmptyResId_Large_Male = R.drawable.user_photo_empty_large_male;
    public static final int pager_indicator_dot = R.drawable.pager_indicator_dot;
    public static final int Chat_Avatar_Progress = R.drawable.chat_avatar_progress;
    public static final int bg_activity_list_item = R.drawable.bg_activity_list_item;
    /**
     * The wink and visitors icons also have _bdu resources below, which are separate drawables;
     * the request-photo icon has none.
     */
    public static final int ic_notification_list_wink = R.drawable.ic_notification_list_wink;
    public static final int ic_notification_list_visitors = R.drawable.ic_notification_list_visitors;
    public static final int ic_notification_list_request_photo = R.drawable.ic_notification_list_request_photo;
    public static final int ic_notification_list_wink_bdu = R.drawable.ic_notification_list_wink_bdu;
    public static final int ic_notification_list_visitors_bdu = R.drawable.ic_notification_list_visitors_bdu;
    public static final int ic_status_online = R.drawable.ic_status_online;
    public static final int ic_status_offline = R.drawable.ic_status_offline;
    public static final int ic_side_profile = R.drawable.ic_side_profile;
    public static final int ic_side_settings_selected_bdu = R.drawable.ic_side_settings_selected_bdu;
    public static final int bg_chat_list_item = R.drawable.bg_chat_list_item;
    public static final int ic_button_back_profile_bdu = R.drawable.ic_button_back_profile_bdu;
    public static final int ic_message_photo = R.drawable.ic_message_photo;
    public static final int ic_message_text = R.drawable.ic_message_text;
    public static final int ic_message_video = R.drawable.ic_message_video;
    public static final int search_dummy_small = R.drawable.search_dummy_small;
    public static final int ic_navigation_activity = R.drawable.ic_navigation_activity;
    public static final int ic_navigation_chats = R.drawable.ic_navigation_chats;
    public static final int ic_navigation_other = R.drawable.ic_navigation_other;
    public static final int ic_navigation_search = R.drawable.ic_navigation_search;
    /**
     * The menu_ ids here are drawable resources under R.drawable, not menu resources, so they go
     * where a drawable is expected and not to a menu inflater.
     */
    public static final int menu_like_or_not_selector = R.drawable.menu_like_or_not_selector;
    public static final int ic_navigation_profile = R.drawable.ic_navigation_profile;
    public static final int menu_matches_selector = R.drawable.menu_matches_selector;
    public static final int menu_favorites_selector = R.drawable.menu_favorites_selector;
    public static final int menu_settings_selector = R.drawable.menu_settings_selector;
    public static final int menu_chat_room_selector = R.drawable.menu_chat_room_selector;
}
