/*
 * Holds a flat table of named int constants whose values climb from 2131361792 to 2131362261 as
 * the declarations go down the file. Some fields get their value where they are declared, which
 * makes them compile-time constants that callers copy into their own compiled code. The rest are
 * blank finals that the static initializer at the bottom fills in when the class is first
 * initialized. Callers read both kinds the same way, as static fields, and the class has no
 * methods and no state that changes after initialization.
 */
package com.galbeto.sdk;

/**
 * Declared final so no subclass can add entries or hide these fields. Every member is static, so
 * callers reach the values through the class name and never need an instance.
 */
public final class LayoutResourceIds {
    /**
     * Opens an unbroken run: this and the next 28 inline constants take 2131361792 through
     * 2131361820, one apart, so abc_action_menu_layout is 2131361792 + 4 = 2131361796. Each is a
     * constant expression, so code that reads it gets the number baked in when that code is
     * compiled. Editing the value here changes nothing in callers that are already built until
     * they are rebuilt.
     */
    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361801;
    public static final int abc_alert_dialog_material = 2131361802;
    public static final int abc_alert_dialog_title_material = 2131361803;
    public static final int abc_dialog_title_material = 2131361804;
    public static final int abc_expanded_menu_layout = 2131361805;
    public static final int abc_list_menu_item_checkbox = 2131361806;
    public static final int abc_list_menu_item_icon = 2131361807;
    public static final int abc_list_menu_item_layout = 2131361808;
    public static final int abc_list_menu_item_radio = 2131361809;
    public static final int abc_popup_menu_header_item_layout = 2131361810;
    public static final int abc_popup_menu_item_layout = 2131361811;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple = 2131361813;
    public static final int abc_screen_simple_overlay_action_mode = 2131361814;
    public static final int abc_screen_toolbar = 2131361815;
    public static final int abc_search_dropdown_item_icons_2line = 2131361816;
    public static final int abc_search_view = 2131361817;
    public static final int abc_select_dialog_material = 2131361818;
    public static final int action_bar_menu = 2131361819;
    public static final int action_button_select_all = 2131361820;
    /**
     * First of the blank finals. It has no initializer, so it is not a constant expression and
     * cannot serve as a switch case label. It is read from the class at run time, and the first
     * such read triggers the static block if it has not run yet. Its value, 2131361821, is one
     * above action_button_select_all, so the sequence carries on across the two styles of
     * declaration.
     */
    public static final int activities_empty_view;
    public static final int activities_empty_view_bdu;
    public static final int activity_auth;
    public static final int activity_auth_hh;
    public static final int activity_main;
    public static final int activity_main_bn;
    public static final int activity_payment;
    public static final int activity_video;
    public static final int banner_like_or_not;
    public static final int banner_membership;
    public static final int banner_membership_bn;
    /**
     * Inline again at 2131361832, directly after banner_membership_bn's 2131361831 from the static
     * block. Whether a field is inline or blank says nothing about its place in the sequence.
     * Moving a field between the two styles keeps its value but changes whether callers copy it in
     * at compile time.
     */
    public static final int banner_membership_fd = 2131361832;
    public static final int banner_search = 2131361833;
    /**
     * This pair gets 2131361834 and 2131361835 in the static block, slotting between banner_search
     * at 2131361833 and blocked_user_layer at 2131361836.
     */
    public static final int banner_user_profile_looking_for;
    public static final int banner_user_profile_looking_for_bdu;
    /**
     * After this value, 2131361836, the next field, button_navigation, is set to 2131361838, and
     * no field here holds 2131361837. An id therefore cannot be assumed to be one more than its
     * neighbour's.
     */
    public static final int blocked_user_layer = 2131361836;
    public static final int button_navigation;
    /**
     * Likewise no field here holds 2131361839: button_navigation is 2131361838 and this constant
     * is 2131361840.
     */
    public static final int button_navigation_profile_hh = 2131361840;
    /**
     * These five inline constants are consecutive, 2131361841 to 2131361845. The three
     * communication entries that follow fall in 2131361846 to 2131361848.
     */
    public static final int com_facebook_activity_layout = 2131361841;
    public static final int com_facebook_device_auth_dialog_fragment = 2131361842;
    public static final int com_facebook_login_fragment = 2131361843;
    public static final int com_facebook_smart_device_dialog_fragment = 2131361844;
    public static final int com_facebook_tooltip_bubble = 2131361845;
    /**
     * This stub and its _bdu twin are filled in by the static block with 2131361846 and
     * 2131361847, so here the plain and _bdu names sit side by side and their values differ by
     * one.
     */
    public static final int communication_empty_chat_list_stub;
    public static final int communication_empty_chat_list_stub_bdu;
    public static final int communication_pager_container = 2131361848;
    /**
     * Four blank finals receive 2131361849 to 2131361852 in the static block, in the order they
     * are declared here.
     */
    public static final int communication_payment_layer;
    public static final int communication_payment_layer_bdu;
    public static final int communication_payment_layer_photo_send;
    public static final int communication_payment_layer_photo_send_bdu;
    /**
     * Fourteen inline constants, 2131361853 to 2131361866 in steps of one. For example,
     * design_navigation_item is 2131361853 + 7 = 2131361860.
     */
    public static final int design_bottom_navigation_item = 2131361853;
    public static final int design_bottom_sheet_dialog = 2131361854;
    public static final int design_layout_snackbar = 2131361855;
    public static final int design_layout_snackbar_include = 2131361856;
    public static final int design_layout_tab_icon = 2131361857;
    public static final int design_layout_tab_text = 2131361858;
    public static final int design_menu_item_action_area = 2131361859;
    public static final int design_navigation_item = 2131361860;
    public static final int design_navigation_item_header = 2131361861;
    public static final int design_navigation_item_separator = 2131361862;
    public static final int design_navigation_item_subheader = 2131361863;
    public static final int design_navigation_menu = 2131361864;
    public static final int design_navigation_menu_item = 2131361865;
    public static final int design_text_input_password_icon = 2131361866;
    /**
     * Inline at 2131361867. The ten dialog fields after it are blank and get 2131361868 through
     * 2131361877 in the static block, before the next inline pair resumes at 2131361878.
     */
    public static final int dialog_age_range = 2131361867;
    public static final int dialog_browse_matches;
    public static final int dialog_cancel_repeat_billing;
    public static final int dialog_date_picker;
    public static final int dialog_default;
    public static final int dialog_edit_description;
    public static final int dialog_edit_profession;
    public static final int dialog_funnel_screenname;
    public static final int dialog_gender_selection;
    public static final int dialog_group_chat_banner;
    public static final int dialog_instagram_auth;
    /**
     * This pair, 2131361878 and 2131361879, is followed by ten more blank dialog fields valued
     * 2131361880 to 2131361889. Inline and blank declarations alternate in blocks, with no pattern
     * in the names that decides which is which.
     */
    public static final int dialog_lon_limit = 2131361878;
    public static final int dialog_photo_upload = 2131361879;
    public static final int dialog_popup_feature;
    public static final int dialog_profile_properties;
    public static final int dialog_remarketing;
    public static final int dialog_remove_media;
    public static final int dialog_reported_profile;
    public static final int dialog_send_flirtbomb;
    public static final int dialog_send_photo;
    public static final int dialog_set_main_photo;
    public static final int dialog_tutorial;
    public static final int dialog_upgrade_to_view_photo;
    /**
     * Three inline empty-view layouts take 2131361890 to 2131361892. The next field takes
     * 2131361893 from the static block.
     */
    public static final int empty_view_billing_history = 2131361890;
    public static final int empty_view_search_result_no_matches = 2131361891;
    public static final int favorites_empty_view = 2131361892;
    public static final int fb_upload_photo_album_name;
    public static final int fb_upload_photo_grid_item;
    public static final int footer_payment_banner;
    /**
     * Inline at 2131361896, between footer_payment_banner at 2131361895 and footer_report_user at
     * 2131361897, both of which are set in the static block.
     */
    public static final int footer_remarketing_banner_view = 2131361896;
    public static final int footer_report_user;
    public static final int fragment_activities;
    public static final int fragment_activities_bdu;
    public static final int fragment_activities_list;
    public static final int fragment_activities_list_bdu;
    public static final int fragment_auth_bn;
    /**
     * fragment_auth_bn, just above, is 2131361902 from the static block. This and the next two
     * inline constants take 2131361903 to 2131361905, and fragment_auth_step returns to the static
     * block at 2131361906.
     */
    public static final int fragment_auth_fb = 2131361903;
    public static final int fragment_auth_fd = 2131361904;
    public static final int fragment_auth_hh = 2131361905;
    /**
     * Every field from here down to fragment_like_or_not_bdu is blank, taking 2131361906 to
     * 2131361932 in the static block, one apart and in declaration order.
     */
    public static final int fragment_auth_step;
    public static final int fragment_billing_history;
    public static final int fragment_black_list;
    public static final int fragment_capture_photo;
    public static final int fragment_capture_video;
    public static final int fragment_change_password;
    public static final int fragment_change_screenname;
    public static final int fragment_chat;
    public static final int fragment_chat_bdu;
    public static final int fragment_communication_lists;
    public static final int fragment_communications_active_chat;
    public static final int fragment_communications_active_chat_photos;
    public static final int fragment_communications_active_chat_videos;
    public static final int fragment_communications_chat_rooms;
    public static final int fragment_communications_content;
    public static final int fragment_communications_private_list;
    public static final int fragment_communications_tablet;
    public static final int fragment_communications_users_list;
    public static final int fragment_contact_us;
    public static final int fragment_favorites;
    public static final int fragment_favorites_container;
    public static final int fragment_favorites_tabs;
    public static final int fragment_homepage;
    public static final int fragment_homepage_bdu;
    public static final int fragment_host;
    public static final int fragment_like_or_not;
    public static final int fragment_like_or_not_bdu;
    /**
     * The _hh and _sd variants here are inline, at 2131361933 and 2131361934, while the plain and
     * _bdu variants above are blank. The suffix does not decide how a value is set.
     */
    public static final int fragment_like_or_not_hh = 2131361933;
    public static final int fragment_like_or_not_sd = 2131361934;
    public static final int fragment_like_users = 2131361935;
    public static final int fragment_list = 2131361936;
    /**
     * The only blank member of this login group, given 2131361937 in the static block. The four
     * inline siblings below take 2131361938 to 2131361941, and fragment_login_step returns to the
     * static block at 2131361942.
     */
    public static final int fragment_login_bn;
    public static final int fragment_login_fb = 2131361938;
    public static final int fragment_login_fd = 2131361939;
    public static final int fragment_login_hh = 2131361940;
    public static final int fragment_login_sd = 2131361941;
    public static final int fragment_login_step;
    public static final int fragment_matches;
    public static final int fragment_matches_content;
    public static final int fragment_matches_content_bdu;
    public static final int fragment_menu;
    public static final int fragment_notification_settings_list;
    public static final int fragment_own_photos_pager;
    public static final int fragment_own_profile_bdu;
    public static final int fragment_own_profile_bn;
    /**
     * Inline at 2131361951, amid blank neighbours fragment_own_profile_bn at 2131361950 and
     * fragment_own_profile_gallery_bdu at 2131361952. The _hh and _sd entries after that gallery
     * field are inline at 2131361953 and 2131361954.
     */
    public static final int fragment_own_profile_fd = 2131361951;
    public static final int fragment_own_profile_gallery_bdu;
    public static final int fragment_own_profile_hh = 2131361953;
    public static final int fragment_own_profile_sd = 2131361954;
    public static final int fragment_own_properties;
    public static final int fragment_own_properties_bn;
    /**
     * These eight payment fragments are blank, valued 2131361957 through 2131361964 in the order
     * declared.
     */
    public static final int fragment_pay_alt_failed;
    public static final int fragment_pay_alt_features;
    public static final int fragment_pay_alt_features_pager;
    public static final int fragment_pay_alt_membership;
    public static final int fragment_pay_alt_membership_pager;
    public static final int fragment_pay_alt_success;
    public static final int fragment_payment_alt;
    public static final int fragment_payment_web;
    /**
     * Inline pair at 2131361965 and 2131361966. fragment_quiz_cards then takes 2131361967 from the
     * static block.
     */
    public static final int fragment_photos_grid = 2131361965;
    public static final int fragment_photos_grid_fd = 2131361966;
    public static final int fragment_quiz_cards;
    public static final int fragment_registration_bn;
    /**
     * fragment_registration_bn above is 2131361968 from the static block. The _fb, _fd, _hh and
     * _sd entries are inline at 2131361969 to 2131361972, and fragment_registration_step is blank
     * at 2131361973.
     */
    public static final int fragment_registration_fb = 2131361969;
    public static final int fragment_registration_fd = 2131361970;
    public static final int fragment_registration_hh = 2131361971;
    public static final int fragment_registration_sd = 2131361972;
    public static final int fragment_registration_step;
    public static final int fragment_report_user;
    public static final int fragment_retrieve_password_bn;
    /**
     * The retrieve-password group follows the same split: _bn at 2131361975 and _step at
     * 2131361979 come from the static block, while these three are inline at 2131361976 to
     * 2131361978.
     */
    public static final int fragment_retrieve_password_fb = 2131361976;
    public static final int fragment_retrieve_password_fd = 2131361977;
    public static final int fragment_retrieve_password_hh = 2131361978;
    public static final int fragment_retrieve_password_step;
    public static final int fragment_safe_mode;
    public static final int fragment_search_criterias;
    public static final int fragment_search_criterias_bottom;
    public static final int fragment_search_criterias_bottom_bdu;
    public static final int fragment_search_main;
    public static final int fragment_search_main_bdu;
    /**
     * The only inline member of the search fragments, at 2131361986. The others span 2131361981 to
     * 2131361989 and are all assigned in the static block.
     */
    public static final int fragment_search_main_hh = 2131361986;
    public static final int fragment_search_params_advanced;
    public static final int fragment_search_result_grid;
    public static final int fragment_search_results_list;
    public static final int fragment_settings;
    public static final int fragment_settings_bdu;
    public static final int fragment_settings_list;
    /**
     * fragment_start, _fb and _hh are inline at 2131361993 to 2131361995. fragment_start_step is
     * blank and receives 2131361996.
     */
    public static final int fragment_start = 2131361993;
    public static final int fragment_start_fb = 2131361994;
    public static final int fragment_start_hh = 2131361995;
    public static final int fragment_start_step;
    public static final int fragment_terms_and_conditions;
    public static final int fragment_upload_photo_from_fb;
    public static final int fragment_upload_photo_from_instagram;
    /**
     * The only inline value, 2131362000, in a stretch whose neighbours, 2131361996 to 2131361999
     * and 2131362001 to 2131362006, are all assigned in the static block.
     */
    public static final int fragment_user_basics_fd = 2131362000;
    public static final int fragment_user_info;
    public static final int fragment_user_info_bdu;
    public static final int fragment_user_photos_pager;
    public static final int fragment_user_photos_pager_bdu;
    public static final int fragment_user_profile_bdu;
    public static final int fragment_user_profile_bn;
    /**
     * fragment_user_profile_fd, _hh and _sd are inline at 2131362007 to 2131362009. The five
     * fields that follow, down to grid_item_search_result_bdu, are blank at 2131362010 to
     * 2131362014.
     */
    public static final int fragment_user_profile_fd = 2131362007;
    public static final int fragment_user_profile_hh = 2131362008;
    public static final int fragment_user_profile_sd = 2131362009;
    public static final int fragment_who_liked_me;
    public static final int gallery_item_chat_photo;
    public static final int gallery_item_user_photo;
    public static final int grid_item_search_result;
    public static final int grid_item_search_result_bdu;
    /**
     * grid_item_square_photo and grid_item_user_photo are 2131362015 and 2131362016, and
     * header_photos_grid below is 2131362018. No field in this class holds 2131362017.
     */
    public static final int grid_item_square_photo = 2131362015;
    public static final int grid_item_user_photo = 2131362016;
    public static final int header_photos_grid = 2131362018;
    /**
     * Five inline constants, 2131362019 to 2131362023, one apart, following header_photos_grid at
     * 2131362018.
     */
    public static final int horizontal_advanced_section = 2131362019;
    public static final int horizontal_photo_profile_gallery = 2131362020;
    public static final int horizontal_photo_view = 2131362021;
    public static final int horizontal_photo_view_profile = 2131362022;
    public static final int horizontal_user_list = 2131362023;
    public static final int instagram_upload_photo_grid_item;
    public static final int item_feature_description;
    /**
     * Inline at 2131362026. The two blank fields above hold 2131362024 and 2131362025, and a run
     * of twelve blank item fields below holds 2131362027 to 2131362038.
     */
    public static final int item_horizontal_photos_list_hh = 2131362026;
    public static final int item_list_profile_property;
    public static final int item_list_profile_user_video;
    public static final int item_list_search_user_photo;
    public static final int item_pay_description;
    public static final int item_pay_membership;
    public static final int item_pay_membership_split_per_day;
    public static final int item_pay_membership_splited;
    public static final int item_recent_media;
    public static final int item_recent_media_upload_photo;
    public static final int item_recent_media_upload_video;
    public static final int item_recent_photo;
    public static final int item_recent_video;
    /**
     * Inline at 2131362039. item_spinner_drop_down is blank at 2131362040, and the two fields
     * after it are inline at 2131362041 and 2131362042.
     */
    public static final int item_search_horiz_photos = 2131362039;
    public static final int item_spinner_drop_down;
    public static final int item_who_liked_me_shadow_layer = 2131362041;
    public static final int layout_own_basics_empty_view_fd = 2131362042;
    public static final int layout_payment_card;
    public static final int layout_payment_membership_card;
    /**
     * Four inline registration-step layouts, 2131362045 to 2131362048, come before
     * layout_user_basics_empty_view_fd at 2131362049. The left_menu fields then pick up 2131362050
     * to 2131362052 in the static block.
     */
    public static final int layout_reg_step_birthday = 2131362045;
    public static final int layout_reg_step_gender = 2131362046;
    public static final int layout_reg_step_login_details = 2131362047;
    public static final int layout_reg_step_screenname = 2131362048;
    public static final int layout_user_basics_empty_view_fd = 2131362049;
    public static final int left_menu_bottom;
    public static final int left_menu_header;
    public static final int left_menu_header_bdu;
    public static final int left_menu_header_blur = 2131362053;
    /**
     * The like_or_not group alternates. payment_card (2131362054), remarketing_card (2131362056),
     * user_card (2131362057) and user_card_bdu_content (2131362059) are inline. payment_card_bdu
     * (2131362055), user_card_bdu (2131362058) and viewpager_photo (2131362060) come from the
     * static block.
     */
    public static final int like_or_not_payment_card = 2131362054;
    public static final int like_or_not_payment_card_bdu;
    public static final int like_or_not_remarketing_card = 2131362056;
    public static final int like_or_not_user_card = 2131362057;
    public static final int like_or_not_user_card_bdu;
    public static final int like_or_not_user_card_bdu_content = 2131362059;
    public static final int like_or_not_viewpager_photo;
    public static final int list_item_activities;
    /**
     * Inline at 2131362062, with list_item_add_video inline at 2131362064. The values on either
     * side, 2131362061 and 2131362063, and those from 2131362065 on, are assigned in the static
     * block.
     */
    public static final int list_item_activities_lines = 2131362062;
    public static final int list_item_activities_lines_bdu;
    public static final int list_item_add_video = 2131362064;
    public static final int list_item_advanced_search_item;
    public static final int list_item_advanced_search_title;
    public static final int list_item_chatroom_communications_message_bdu;
    public static final int list_item_communications_admin_message;
    public static final int list_item_communications_chat_room;
    public static final int list_item_communications_chat_room_bdu;
    /**
     * The only inline list_item_communications entry, at 2131362071. Every field after it down to
     * list_item_multiple_choice is assigned in the static block, taking 2131362072 to 2131362086.
     */
    public static final int list_item_communications_chat_room_hh = 2131362071;
    public static final int list_item_communications_image_message;
    public static final int list_item_communications_image_message_self;
    public static final int list_item_communications_message;
    public static final int list_item_communications_message_bdu;
    public static final int list_item_communications_message_self;
    public static final int list_item_communications_message_self_bdu;
    public static final int list_item_communications_message_sticker;
    public static final int list_item_communications_message_sticker_self;
    public static final int list_item_communications_private_chats;
    public static final int list_item_communications_private_chats_bdu;
    public static final int list_item_communications_video_message;
    public static final int list_item_communications_video_message_self;
    public static final int list_item_favorites;
    public static final int list_item_matches;
    public static final int list_item_multiple_choice;
    /**
     * Inline at 2131362087. list_item_report_reason at 2131362088 is a blank final sitting between
     * this and the inline values 2131362089 and 2131362090 below.
     */
    public static final int list_item_own_profile_header = 2131362087;
    public static final int list_item_report_reason;
    public static final int list_item_search_body_fd = 2131362089;
    public static final int list_item_setting_notification = 2131362090;
    public static final int list_item_settings;
    public static final int list_item_settings_bdu;
    public static final int list_item_text;
    public static final int list_item_tittle_settings;
    /**
     * Fourteen inline constants run from here through notification_action_tombstone, one apart, at
     * 2131362095 to 2131362108.
     */
    public static final int list_item_user_mini = 2131362095;
    public static final int looking_for_remarketing_banner_container = 2131362096;
    public static final int matches_empty_view = 2131362097;
    public static final int matches_empty_view_bdu = 2131362098;
    public static final int message_date = 2131362099;
    public static final int message_status_promotion = 2131362100;
    public static final int messenger_button_send_blue_large = 2131362101;
    public static final int messenger_button_send_blue_round = 2131362102;
    public static final int messenger_button_send_blue_small = 2131362103;
    public static final int messenger_button_send_white_large = 2131362104;
    public static final int messenger_button_send_white_round = 2131362105;
    public static final int messenger_button_send_white_small = 2131362106;
    public static final int notification_action = 2131362107;
    public static final int notification_action_tombstone = 2131362108;
    /**
     * notification_base, its _bdu twin and notification_container are blank at 2131362109 to
     * 2131362111. notification_statusbar, three fields on, is blank at 2131362114, between the
     * inline media actions at 2131362112 and 2131362113 and the templates.
     */
    public static final int notification_base;
    public static final int notification_base_bdu;
    public static final int notification_container;
    public static final int notification_media_action = 2131362112;
    public static final int notification_media_cancel_action = 2131362113;
    public static final int notification_statusbar;
    /**
     * Eleven inline notification templates, 2131362115 to 2131362125. For instance,
     * notification_template_custom_big is 2131362115 + 4 = 2131362119.
     */
    public static final int notification_template_big_media = 2131362115;
    public static final int notification_template_big_media_custom = 2131362116;
    public static final int notification_template_big_media_narrow = 2131362117;
    public static final int notification_template_big_media_narrow_custom = 2131362118;
    public static final int notification_template_custom_big = 2131362119;
    public static final int notification_template_icon_group = 2131362120;
    public static final int notification_template_lines_media = 2131362121;
    public static final int notification_template_media = 2131362122;
    public static final int notification_template_media_custom = 2131362123;
    public static final int notification_template_part_chronometer = 2131362124;
    public static final int notification_template_part_time = 2131362125;
    /**
     * Three blank fields take 2131362126 to 2131362128. After them, private_image_switcher is
     * inline at 2131362129, and five blank fields, profile_view_bdu through progress_video_view,
     * take 2131362130 to 2131362134.
     */
    public static final int pager_indicator_scroll;
    public static final int payment_layer_video_banner;
    public static final int payment_layer_video_banner_bdu;
    public static final int private_image_switcher = 2131362129;
    public static final int profile_view_bdu;
    public static final int progress_image_switcher;
    public static final int progress_touch_image_switcher;
    public static final int progress_video_switcher;
    public static final int progress_video_view;
    /**
     * Inline at 2131362136. progress_video_view just above is 2131362134, so no field here takes
     * 2131362135.
     */
    public static final int properties_list_header_bn = 2131362136;
    public static final int quiz_card_layout;
    /**
     * This field and reported_user_layer are inline at 2131362138 and 2131362139. They sit between
     * the blank quiz_card_layout at 2131362137 and the blank row_payment pair at 2131362140 and
     * 2131362141.
     */
    public static final int reported_user_info = 2131362138;
    public static final int reported_user_layer = 2131362139;
    public static final int row_payment_history;
    public static final int row_payment_subscription;
    /**
     * Five inline constants, 2131362142 to 2131362146.
     */
    public static final int search_list_item_header = 2131362142;
    public static final int search_online_mode_selector_layout = 2131362143;
    public static final int search_result_failed_request = 2131362144;
    public static final int section_add_photo = 2131362145;
    public static final int section_ask_for_photo = 2131362146;
    public static final int section_chat_list_user_photo;
    /**
     * section_chat_payment_layer, its _bdu twin and section_dialog_buttons are inline at
     * 2131362148 to 2131362150. The twelve fields after them, through
     * section_locked_photo_layer_avatar, are blank at 2131362151 to 2131362162.
     */
    public static final int section_chat_payment_layer = 2131362148;
    public static final int section_chat_payment_layer_bdu = 2131362149;
    public static final int section_dialog_buttons = 2131362150;
    public static final int section_expandable_feature_description;
    public static final int section_fab_upload_photo;
    public static final int section_gender_selector;
    public static final int section_gender_selector_material;
    public static final int section_gender_selector_step;
    public static final int section_horizontal_pager_photo;
    public static final int section_left_menu;
    public static final int section_left_menu_bdu;
    public static final int section_liked_me_date;
    public static final int section_loading_view;
    public static final int section_locked_photo_layer;
    public static final int section_locked_photo_layer_avatar;
    /**
     * section_login and section_login_hh are inline at 2131362163 and 2131362164. The two
     * login-input fields after them are blank at 2131362165 and 2131362166, and
     * section_matches_user_photo is inline again at 2131362167.
     */
    public static final int section_login = 2131362163;
    public static final int section_login_hh = 2131362164;
    public static final int section_login_input;
    public static final int section_login_input_material;
    public static final int section_matches_user_photo = 2131362167;
    public static final int section_message_round_user_avatar;
    public static final int section_message_user_avatar;
    public static final int section_pay_bottom_text;
    public static final int section_pay_by_phone = 2131362171;
    /**
     * Four payment-feature fields are blank at 2131362172 to 2131362175. Next comes an inline back
     * view at 2131362176, blank front views at 2131362177 and 2131362178, and inline reg_social
     * entries at 2131362179 and 2131362180.
     */
    public static final int section_payment_feature;
    public static final int section_payment_feature_bdu;
    public static final int section_payment_feature_text_item;
    public static final int section_payment_feature_text_item_bdu;
    public static final int section_private_chat_list_back_view = 2131362176;
    public static final int section_private_chat_list_front_view;
    public static final int section_private_chat_list_front_view_bdu;
    public static final int section_reg_social = 2131362179;
    public static final int section_reg_social_bn = 2131362180;
    /**
     * section_safe_mode and section_search_gender_selector are blank at 2131362181 and 2131362182,
     * and the _mod variant is inline at 2131362183. The fifteen fields from
     * section_search_online_selector through section_sent_photo_up_to_view are all blank, at
     * 2131362184 to 2131362198.
     */
    public static final int section_safe_mode;
    public static final int section_search_gender_selector;
    public static final int section_search_gender_selector_mod = 2131362183;
    public static final int section_search_online_selector;
    public static final int section_search_user_actions;
    public static final int section_search_user_actions_bdu;
    public static final int section_send_media_menu;
    public static final int section_send_photo_menu;
    public static final int section_send_video_menu;
    public static final int section_sender_bdu;
    public static final int section_sender_simple;
    public static final int section_sender_video;
    public static final int section_sent_photo_blocked;
    public static final int section_sent_photo_image;
    public static final int section_sent_photo_image_declined;
    public static final int section_sent_photo_image_not_approved;
    public static final int section_sent_photo_reported;
    public static final int section_sent_photo_up_to_view;
    /**
     * The sent-video fields alternate. blocked (2131362199), reported (2131362201) and
     * video_not_approved (2131362203) are inline, while image (2131362200) and up_to_view
     * (2131362202) come from the static block.
     */
    public static final int section_sent_video_blocked = 2131362199;
    public static final int section_sent_video_image;
    public static final int section_sent_video_reported = 2131362201;
    public static final int section_sent_video_up_to_view;
    public static final int section_sent_video_video_not_approved = 2131362203;
    public static final int section_smiles_stickers_pager;
    public static final int section_stickers_grid = 2131362205;
    /**
     * section_tutorial_step and section_up_to_send_photo_banner are blank at 2131362206 and
     * 2131362207. section_upload_photo_buttons_bn is inline at 2131362208, and
     * section_user_photos_list is inline at 2131362211.
     */
    public static final int section_tutorial_step;
    public static final int section_up_to_send_photo_banner;
    public static final int section_upload_photo_buttons_bn = 2131362208;
    public static final int section_user_photo;
    public static final int section_user_photo_single;
    public static final int section_user_photos_list = 2131362211;
    public static final int section_viewpager_photo;
    public static final int section_who_liked_me_banner;
    /**
     * Three inline constants at 2131362214 to 2131362216. send_flirtcast is blank at 2131362217,
     * and the advanced and bdu sender containers are inline at 2131362218 and 2131362219.
     */
    public static final int select_dialog_item_material = 2131362214;
    public static final int select_dialog_multichoice_material = 2131362215;
    public static final int select_dialog_singlechoice_material = 2131362216;
    public static final int send_flirtcast;
    public static final int sender_section_advanced_container = 2131362218;
    public static final int sender_section_bdu_container = 2131362219;
    public static final int sender_section_simple_container;
    public static final int shadow_progress_image_switcher;
    public static final int side_menu_item;
    public static final int side_menu_item_grid = 2131362223;
    public static final int sliding_toggle_switch;
    /**
     * Seven inline constants, 2131362225 to 2131362231, through
     * support_simple_spinner_dropdown_item.
     */
    public static final int start_animate_container = 2131362225;
    public static final int start_animate_container_bn = 2131362226;
    public static final int start_animate_container_fb = 2131362227;
    public static final int start_animate_container_fd = 2131362228;
    public static final int start_animate_container_hh = 2131362229;
    public static final int start_animate_container_step = 2131362230;
    public static final int support_simple_spinner_dropdown_item = 2131362231;
    /**
     * Five blank fields, through tutorial_tab_view_layout, take 2131362232 to 2131362236.
     * upload_photo_video_section is inline at 2131362237.
     */
    public static final int tab_navigation;
    public static final int tab_navigation_bdu;
    public static final int tab_view_layout;
    public static final int toolbar_default_view;
    public static final int tutorial_tab_view_layout;
    public static final int upload_photo_video_section = 2131362237;
    public static final int user_info_item;
    public static final int user_info_profile_item;
    public static final int user_info_profile_item_edit;
    public static final int user_profile_actions = 2131362241;
    public static final int user_profile_badges;
    public static final int user_profile_badges_bdu;
    public static final int user_profile_header_bdu;
    /**
     * A blank final set to 2131362246 in the static block. user_profile_header_bdu just above
     * receives 2131362244, so no field in this class holds 2131362245.
     */
    public static final int user_rounded_photo;
    /**
     * Three inline constants at 2131362247 to 2131362249. view_stickers_grid is blank at
     * 2131362250, and who_liked_me_empty_view is inline at 2131362251.
     */
    public static final int video_declined_layer = 2131362247;
    public static final int view_facebook_register_button = 2131362248;
    public static final int view_forgot_link = 2131362249;
    public static final int view_stickers_grid;
    public static final int who_liked_me_empty_view = 2131362251;
    public static final int widget_gender_checkable;
    public static final int widget_horizontal_photos_list_single_focus;
    public static final int widget_like_or_not_actions;
    public static final int widget_photo_upload_hh = 2131362255;
    public static final int widget_profile_user_actions_sd = 2131362256;
    public static final int widget_search_list_single_media_content;
    public static final int widget_search_params_filter_checktext;
    public static final int widget_user_profile_header_bn;
    /**
     * Inline at 2131362260, the largest value given in any declaration. The largest value overall,
     * 2131362261, goes to the field below through the static block.
     */
    public static final int with_video_section = 2131362260;
    /**
     * The last field, blank. The static block's final statement gives it 2131362261, which is
     * 2131362261 - 2131361792 = 469 above the first field's value.
     */
    public static final int with_video_section_advanced;

    static {
        // The first assignment, 2131361821, continues from action_button_select_all at 2131361820.
        // A new blank field needs its own assignment added to this block.
        activities_empty_view = 2131361821;
        activities_empty_view_bdu = 2131361822;
        activity_auth = 2131361823;
        activity_auth_hh = 2131361824;
        activity_main = 2131361825;
        activity_main_bn = 2131361826;
        activity_payment = 2131361827;
        activity_video = 2131361828;
        banner_like_or_not = 2131361829;
        banner_membership = 2131361830;
        banner_membership_bn = 2131361831;
        banner_user_profile_looking_for = 2131361834;
        banner_user_profile_looking_for_bdu = 2131361835;
        button_navigation = 2131361838;
        communication_empty_chat_list_stub = 2131361846;
        communication_empty_chat_list_stub_bdu = 2131361847;
        communication_payment_layer = 2131361849;
        communication_payment_layer_bdu = 2131361850;
        communication_payment_layer_photo_send = 2131361851;
        communication_payment_layer_photo_send_bdu = 2131361852;
        dialog_browse_matches = 2131361868;
        dialog_cancel_repeat_billing = 2131361869;
        dialog_date_picker = 2131361870;
        dialog_default = 2131361871;
        dialog_edit_description = 2131361872;
        dialog_edit_profession = 2131361873;
        dialog_funnel_screenname = 2131361874;
        dialog_gender_selection = 2131361875;
        dialog_group_chat_banner = 2131361876;
        dialog_instagram_auth = 2131361877;
        dialog_popup_feature = 2131361880;
        dialog_profile_properties = 2131361881;
        dialog_remarketing = 2131361882;
        dialog_remove_media = 2131361883;
        dialog_reported_profile = 2131361884;
        dialog_send_flirtbomb = 2131361885;
        dialog_send_photo = 2131361886;
        dialog_set_main_photo = 2131361887;
        dialog_tutorial = 2131361888;
        dialog_upgrade_to_view_photo = 2131361889;
        fb_upload_photo_album_name = 2131361893;
        fb_upload_photo_grid_item = 2131361894;
        footer_payment_banner = 2131361895;
        footer_report_user = 2131361897;
        fragment_activities = 2131361898;
        fragment_activities_bdu = 2131361899;
        fragment_activities_list = 2131361900;
        fragment_activities_list_bdu = 2131361901;
        // Jumps from 2131361901 to 2131361902, and the next statement jumps to 2131361906, because
        // the values in between belong to the inline fragment_auth_fb, _fd and _hh constants.
        fragment_auth_bn = 2131361902;
        fragment_auth_step = 2131361906;
        fragment_billing_history = 2131361907;
        fragment_black_list = 2131361908;
        fragment_capture_photo = 2131361909;
        fragment_capture_video = 2131361910;
        fragment_change_password = 2131361911;
        fragment_change_screenname = 2131361912;
        fragment_chat = 2131361913;
        fragment_chat_bdu = 2131361914;
        fragment_communication_lists = 2131361915;
        fragment_communications_active_chat = 2131361916;
        fragment_communications_active_chat_photos = 2131361917;
        fragment_communications_active_chat_videos = 2131361918;
        fragment_communications_chat_rooms = 2131361919;
        fragment_communications_content = 2131361920;
        fragment_communications_private_list = 2131361921;
        fragment_communications_tablet = 2131361922;
        fragment_communications_users_list = 2131361923;
        fragment_contact_us = 2131361924;
        fragment_favorites = 2131361925;
        fragment_favorites_container = 2131361926;
        fragment_favorites_tabs = 2131361927;
        fragment_homepage = 2131361928;
        fragment_homepage_bdu = 2131361929;
        fragment_host = 2131361930;
        fragment_like_or_not = 2131361931;
        fragment_like_or_not_bdu = 2131361932;
        fragment_login_bn = 2131361937;
        fragment_login_step = 2131361942;
        fragment_matches = 2131361943;
        fragment_matches_content = 2131361944;
        fragment_matches_content_bdu = 2131361945;
        fragment_menu = 2131361946;
        fragment_notification_settings_list = 2131361947;
        fragment_own_photos_pager = 2131361948;
        fragment_own_profile_bdu = 2131361949;
        fragment_own_profile_bn = 2131361950;
        fragment_own_profile_gallery_bdu = 2131361952;
        fragment_own_properties = 2131361955;
        fragment_own_properties_bn = 2131361956;
        fragment_pay_alt_failed = 2131361957;
        fragment_pay_alt_features = 2131361958;
        fragment_pay_alt_features_pager = 2131361959;
        fragment_pay_alt_membership = 2131361960;
        fragment_pay_alt_membership_pager = 2131361961;
        fragment_pay_alt_success = 2131361962;
        fragment_payment_alt = 2131361963;
        fragment_payment_web = 2131361964;
        fragment_quiz_cards = 2131361967;
        fragment_registration_bn = 2131361968;
        fragment_registration_step = 2131361973;
        fragment_report_user = 2131361974;
        fragment_retrieve_password_bn = 2131361975;
        fragment_retrieve_password_step = 2131361979;
        fragment_safe_mode = 2131361980;
        fragment_search_criterias = 2131361981;
        fragment_search_criterias_bottom = 2131361982;
        fragment_search_criterias_bottom_bdu = 2131361983;
        fragment_search_main = 2131361984;
        fragment_search_main_bdu = 2131361985;
        fragment_search_params_advanced = 2131361987;
        fragment_search_result_grid = 2131361988;
        fragment_search_results_list = 2131361989;
        fragment_settings = 2131361990;
        fragment_settings_bdu = 2131361991;
        fragment_settings_list = 2131361992;
        fragment_start_step = 2131361996;
        fragment_terms_and_conditions = 2131361997;
        fragment_upload_photo_from_fb = 2131361998;
        fragment_upload_photo_from_instagram = 2131361999;
        fragment_user_info = 2131362001;
        fragment_user_info_bdu = 2131362002;
        fragment_user_photos_pager = 2131362003;
        fragment_user_photos_pager_bdu = 2131362004;
        fragment_user_profile_bdu = 2131362005;
        fragment_user_profile_bn = 2131362006;
        fragment_who_liked_me = 2131362010;
        gallery_item_chat_photo = 2131362011;
        gallery_item_user_photo = 2131362012;
        grid_item_search_result = 2131362013;
        grid_item_search_result_bdu = 2131362014;
        instagram_upload_photo_grid_item = 2131362024;
        item_feature_description = 2131362025;
        item_list_profile_property = 2131362027;
        item_list_profile_user_video = 2131362028;
        item_list_search_user_photo = 2131362029;
        item_pay_description = 2131362030;
        item_pay_membership = 2131362031;
        item_pay_membership_split_per_day = 2131362032;
        item_pay_membership_splited = 2131362033;
        item_recent_media = 2131362034;
        item_recent_media_upload_photo = 2131362035;
        item_recent_media_upload_video = 2131362036;
        item_recent_photo = 2131362037;
        item_recent_video = 2131362038;
        item_spinner_drop_down = 2131362040;
        layout_payment_card = 2131362043;
        layout_payment_membership_card = 2131362044;
        left_menu_bottom = 2131362050;
        left_menu_header = 2131362051;
        left_menu_header_bdu = 2131362052;
        like_or_not_payment_card_bdu = 2131362055;
        like_or_not_user_card_bdu = 2131362058;
        like_or_not_viewpager_photo = 2131362060;
        list_item_activities = 2131362061;
        list_item_activities_lines_bdu = 2131362063;
        list_item_advanced_search_item = 2131362065;
        list_item_advanced_search_title = 2131362066;
        list_item_chatroom_communications_message_bdu = 2131362067;
        list_item_communications_admin_message = 2131362068;
        list_item_communications_chat_room = 2131362069;
        list_item_communications_chat_room_bdu = 2131362070;
        list_item_communications_image_message = 2131362072;
        list_item_communications_image_message_self = 2131362073;
        list_item_communications_message = 2131362074;
        list_item_communications_message_bdu = 2131362075;
        list_item_communications_message_self = 2131362076;
        list_item_communications_message_self_bdu = 2131362077;
        list_item_communications_message_sticker = 2131362078;
        list_item_communications_message_sticker_self = 2131362079;
        list_item_communications_private_chats = 2131362080;
        list_item_communications_private_chats_bdu = 2131362081;
        list_item_communications_video_message = 2131362082;
        list_item_communications_video_message_self = 2131362083;
        list_item_favorites = 2131362084;
        list_item_matches = 2131362085;
        list_item_multiple_choice = 2131362086;
        list_item_report_reason = 2131362088;
        list_item_settings = 2131362091;
        list_item_settings_bdu = 2131362092;
        list_item_text = 2131362093;
        list_item_tittle_settings = 2131362094;
        // Jumps from list_item_tittle_settings at 2131362094 to 2131362109, since 2131362095 to
        // 2131362108 are all inline constants in the declarations.
        notification_base = 2131362109;
        notification_base_bdu = 2131362110;
        notification_container = 2131362111;
        notification_statusbar = 2131362114;
        pager_indicator_scroll = 2131362126;
        payment_layer_video_banner = 2131362127;
        payment_layer_video_banner_bdu = 2131362128;
        profile_view_bdu = 2131362130;
        progress_image_switcher = 2131362131;
        progress_touch_image_switcher = 2131362132;
        progress_video_switcher = 2131362133;
        progress_video_view = 2131362134;
        quiz_card_layout = 2131362137;
        row_payment_history = 2131362140;
        row_payment_subscription = 2131362141;
        section_chat_list_user_photo = 2131362147;
        section_expandable_feature_description = 2131362151;
        section_fab_upload_photo = 2131362152;
        section_gender_selector = 2131362153;
        section_gender_selector_material = 2131362154;
        section_gender_selector_step = 2131362155;
        section_horizontal_pager_photo = 2131362156;
        section_left_menu = 2131362157;
        section_left_menu_bdu = 2131362158;
        section_liked_me_date = 2131362159;
        section_loading_view = 2131362160;
        section_locked_photo_layer = 2131362161;
        section_locked_photo_layer_avatar = 2131362162;
        section_login_input = 2131362165;
        section_login_input_material = 2131362166;
        section_message_round_user_avatar = 2131362168;
        section_message_user_avatar = 2131362169;
        section_pay_bottom_text = 2131362170;
        section_payment_feature = 2131362172;
        section_payment_feature_bdu = 2131362173;
        section_payment_feature_text_item = 2131362174;
        section_payment_feature_text_item_bdu = 2131362175;
        section_private_chat_list_front_view = 2131362177;
        section_private_chat_list_front_view_bdu = 2131362178;
        section_safe_mode = 2131362181;
        section_search_gender_selector = 2131362182;
        section_search_online_selector = 2131362184;
        section_search_user_actions = 2131362185;
        section_search_user_actions_bdu = 2131362186;
        section_send_media_menu = 2131362187;
        section_send_photo_menu = 2131362188;
        section_send_video_menu = 2131362189;
        section_sender_bdu = 2131362190;
        section_sender_simple = 2131362191;
        section_sender_video = 2131362192;
        section_sent_photo_blocked = 2131362193;
        section_sent_photo_image = 2131362194;
        section_sent_photo_image_declined = 2131362195;
        section_sent_photo_image_not_approved = 2131362196;
        section_sent_photo_reported = 2131362197;
        section_sent_photo_up_to_view = 2131362198;
        section_sent_video_image = 2131362200;
        section_sent_video_up_to_view = 2131362202;
        section_smiles_stickers_pager = 2131362204;
        section_tutorial_step = 2131362206;
        section_up_to_send_photo_banner = 2131362207;
        section_user_photo = 2131362209;
        section_user_photo_single = 2131362210;
        section_viewpager_photo = 2131362212;
        section_who_liked_me_banner = 2131362213;
        send_flirtcast = 2131362217;
        sender_section_simple_container = 2131362220;
        shadow_progress_image_switcher = 2131362221;
        side_menu_item = 2131362222;
        sliding_toggle_switch = 2131362224;
        tab_navigation = 2131362232;
        tab_navigation_bdu = 2131362233;
        tab_view_layout = 2131362234;
        toolbar_default_view = 2131362235;
        tutorial_tab_view_layout = 2131362236;
        user_info_item = 2131362238;
        user_info_profile_item = 2131362239;
        user_info_profile_item_edit = 2131362240;
        user_profile_badges = 2131362242;
        user_profile_badges_bdu = 2131362243;
        user_profile_header_bdu = 2131362244;
        user_rounded_photo = 2131362246;
        view_stickers_grid = 2131362250;
        widget_gender_checkable = 2131362252;
        widget_horizontal_photos_list_single_focus = 2131362253;
        widget_like_or_not_actions = 2131362254;
        widget_search_list_single_media_content = 2131362257;
        widget_search_params_filter_checktext = 2131362258;
        widget_user_profile_header_bn = 2131362259;
        // The final assignment and the highest value in the class, 2131362261. Once it runs,
        // initialization is complete and every field holds its value.
        with_video_section_advanced = 2131362261;
    }
}
