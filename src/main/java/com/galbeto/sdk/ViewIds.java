/*
 * Holds a table of named int identifiers as public static final fields of ViewIds, read by other
 * code through the class name. Most fields get a literal where they are declared, and the compiler
 * treats those as constants. The rest are declared blank and get their values in the static
 * initializer, which the language requires to assign each of them exactly once. Values from both
 * places form one ascending run from 2131230720 to 2131231661, with a few numbers skipped. The
 * last field, payment_divider, copies R.id.payment_divider instead of a literal.
 */
package com.galbeto.sdk;

/**
 * There are no methods and no instance fields, so an instance of ViewIds carries nothing and every
 * use goes through ViewIds.fieldName. Because no constructor is written, the compiler adds a
 * public no-argument one. Callers can only tell two identifiers apart by their numbers, so a field
 * added here needs a value no other field uses. That means checking both the declarations and the
 * static block, since either one may hold the number.
 */
public final class ViewIds {
    /**
     * This is the lowest value in the table, and the following fields count up from it in
     * declaration order: action_bar is 2131230721 and action_bar_activity_content is 2131230722. A
     * field with a literal like this is a compile-time constant. The compiler copies the number
     * into every class that reads it, so if the number changes, those classes must be recompiled
     * or they keep the old value.
     */
    public static final int action0 = 2131230720;
    public static final int action_bar = 2131230721;
    public static final int action_bar_activity_content = 2131230722;
    public static final int action_bar_container = 2131230723;
    public static final int action_bar_root = 2131230724;
    public static final int action_bar_spinner = 2131230725;
    public static final int action_bar_subtitle = 2131230726;
    /**
     * This field is declared blank and set to 2131230727 in the static block, the slot between
     * action_bar_subtitle at 2131230726 and action_container at 2131230728. An assignment is not a
     * constant initializer, so the field cannot appear as a switch case label or in an annotation.
     * When another class reads it, ViewIds is initialized first and the whole static block runs.
     */
    public static final int action_bar_title;
    public static final int action_container = 2131230728;
    public static final int action_context_bar = 2131230729;
    public static final int action_divider = 2131230730;
    public static final int action_image = 2131230731;
    public static final int action_menu_divider = 2131230732;
    public static final int action_menu_presenter = 2131230733;
    public static final int action_mode_bar = 2131230734;
    public static final int action_mode_bar_stub = 2131230735;
    public static final int action_mode_close_button = 2131230736;
    /**
     * action_remove and action_select_all take 2131230737 and 2131230738 from the static block. So
     * the literals here jump from 2131230736 at action_mode_close_button to 2131230739 at
     * action_settings. The numbers a literal skips are not free; they belong to blank fields
     * declared between them.
     */
    public static final int action_remove;
    public static final int action_select_all;
    /**
     * action_settings is a literal constant, so case ViewIds.action_settings compiles inside a
     * switch. Its neighbour action_show_user_list is blank and assigned later, so it can only be
     * tested with an ordinary comparison such as an if statement. Mixing both kinds in one switch
     * fails at compile time.
     */
    public static final int action_settings = 2131230739;
    public static final int action_show_user_list;
    public static final int action_text = 2131230741;
    public static final int action_time;
    /**
     * The two styles alternate closely here. action_time at 2131230742 comes from the static
     * block, actions at 2131230743 is a literal, and active_chat_container at 2131230744 is blank
     * again. The number alone does not show how a field is set; only its declaration does.
     */
    public static final int actions = 2131230743;
    /**
     * From active_chat_container down to activity_time, only activity_chooser_view_content and
     * activity_overlay_text carry literals. The other blank fields are assigned in the static
     * block in the same order they are declared here. To find a blank field's value, look for its
     * name at the matching place in that block.
     */
    public static final int active_chat_container;
    public static final int activities_description = 2131230745;
    public static final int activities_list_container;
    public static final int activities_tab_layout;
    public static final int activity_auth_root;
    public static final int activity_chooser_view_content = 2131230749;
    public static final int activity_counter;
    public static final int activity_icon;
    public static final int activity_main_root;
    public static final int activity_message;
    public static final int activity_overlay_text = 2131230754;
    public static final int activity_screenname;
    public static final int activity_time;
    /**
     * add resumes the literal count at 2131230757, one above activity_time's 2131230756 from the
     * static block. So among literals only, the numbers go straight from activity_overlay_text at
     * 2131230754 to 2131230757.
     */
    public static final int add = 2131230757;
    /**
     * The seven add_photo_ fields hold the unbroken literal run 2131230758 to 2131230764. The
     * blank add_photos then takes 2131230765 in the static block. Fields with a common prefix are
     * not grouped by style; one blank field can end a run of constants.
     */
    public static final int add_photo_arrow = 2131230758;
    public static final int add_photo_button = 2131230759;
    public static final int add_photo_camera = 2131230760;
    public static final int add_photo_fb = 2131230761;
    public static final int add_photo_gallery = 2131230762;
    public static final int add_photo_instagram = 2131230763;
    public static final int add_photo_text = 2131230764;
    public static final int add_photos;
    public static final int adjust_height = 2131230766;
    public static final int adjust_width = 2131230767;
    public static final int advanced = 2131230768;
    /**
     * The two advanced_criterias_item_ fields are blank and get 2131230769 and 2131230770.
     * afterRelease then carries the literal 2131230771, so a run of blank fields can be just two
     * long.
     */
    public static final int advanced_criterias_item_checkbox;
    public static final int advanced_criterias_item_text;
    public static final int afterRelease = 2131230771;
    public static final int age_range_max;
    public static final int age_range_min;
    public static final int age_range_wheel_end_age = 2131230774;
    public static final int age_range_wheel_start_age = 2131230775;
    public static final int album_name;
    /**
     * alertTitle at 2131230777 is a literal, while album_name just before it is blank and gets
     * 2131230776. Both count in the same run, so renaming or moving a field does not change its
     * number unless the number itself is edited.
     */
    public static final int alertTitle = 2131230777;
    public static final int all = 2131230778;
    public static final int alpha_layer;
    public static final int always = 2131230780;
    public static final int alwaysScroll = 2131230781;
    public static final int app_bar_layout;
    public static final int arrow_dummy_right;
    public static final int arrow_image;
    public static final int ask_for_a_photo_button;
    public static final int ask_for_a_photo_root = 2131230786;
    public static final int auth_content_container = 2131230787;
    public static final int auth_fragment_title = 2131230788;
    public static final int auth_logo;
    public static final int auth_logo_container = 2131230790;
    public static final int auto = 2131230791;
    public static final int automatic = 2131230792;
    /**
     * The eight fields from back to banner_background are all blank. The static block gives them
     * 2131230793 through 2131230800 in this order, and banner_container picks up the literals
     * again at 2131230801. To add a field inside such a run, choose a number that neither the
     * declarations nor the static block already use.
     */
    public static final int back;
    public static final int back_btn;
    public static final int back_btn_profile;
    public static final int badge;
    public static final int badge_container;
    public static final int badge_description;
    public static final int banner;
    public static final int banner_background;
    public static final int banner_container = 2131230801;
    public static final int banner_content = 2131230802;
    public static final int banner_message;
    public static final int banner_text;
    public static final int banner_title;
    public static final int banners_container = 2131230806;
    public static final int beginning = 2131230807;
    /**
     * The five fields from bg_auth_bg to blocked_user_text take 2131230808 to 2131230812 from the
     * static block. They sit between beginning at 2131230807 and blurred_image at 2131230813, so
     * the literals just around them differ by six.
     */
    public static final int bg_auth_bg;
    public static final int bg_photo;
    public static final int big_photo_banner;
    public static final int blocked_user_popup;
    public static final int blocked_user_text;
    public static final int blurred_image = 2131230813;
    public static final int both = 2131230814;
    public static final int bottom = 2131230815;
    public static final int bottom_bar = 2131230816;
    public static final int bottom_info_container = 2131230817;
    public static final int bottom_line;
    public static final int bottom_menu_dummy = 2131230819;
    public static final int bottom_search_container = 2131230820;
    public static final int box_count = 2131230821;
    /**
     * The seven fields from btnAdd to btnRestore are blank and assigned 2131230822 to 2131230828.
     * btn_auth_back then takes the literal 2131230829, and the btn_ fields after it are blank
     * again with 2131230830 to 2131230840. A single constant can sit inside a run that is
     * otherwise set in the static block.
     */
    public static final int btnAdd;
    public static final int btnCamera;
    public static final int btnFacebook;
    public static final int btnGallery;
    public static final int btnInstagram;
    public static final int btnPay;
    public static final int btnRestore;
    public static final int btn_auth_back = 2131230829;
    public static final int btn_browse;
    public static final int btn_quiz_close;
    public static final int btn_quiz_no;
    public static final int btn_quiz_skip;
    public static final int btn_quiz_yes;
    public static final int btn_reg;
    public static final int btn_reg_back;
    public static final int btn_upgrade;
    public static final int btn_upload_photo;
    public static final int btn_upload_video;
    public static final int btn_video_declined_close;
    /**
     * This literal, 2131230841, directly follows btn_video_declined_close's 2131230840 from the
     * static block. Its name is used exactly as declared wherever it is read, because callers
     * reach it only by this identifier.
     */
    public static final int bubbless_cantainer_self = 2131230841;
    public static final int buffer = 2131230842;
    public static final int butt = 2131230843;
    public static final int button;
    public static final int buttonPanel = 2131230845;
    public static final int button_add_photo_close = 2131230846;
    public static final int button_bar = 2131230847;
    public static final int button_bar_background = 2131230848;
    public static final int button_cancel;
    public static final int button_cancel_subscription;
    public static final int button_center;
    public static final int button_container;
    public static final int button_continue;
    public static final int button_delete;
    public static final int button_left;
    public static final int button_right;
    /**
     * button_search_params is the only constant among the button_ fields from button_cancel
     * through button_upload. It holds 2131230857, between button_right at 2131230856 and
     * button_upload at 2131230858, which both come from the static block.
     */
    public static final int button_search_params = 2131230857;
    public static final int button_upload;
    public static final int buttons_container = 2131230859;
    public static final int buttons_separator;
    public static final int camera_preview;
    public static final int cancel_action = 2131230862;
    public static final int cancel_button = 2131230863;
    public static final int cancel_phone_text;
    public static final int cancel_report;
    public static final int capture_avatar_btn;
    public static final int capture_video_btn;
    public static final int card;
    public static final int card_container;
    public static final int card_stack_corner_layout;
    public static final int card_view = 2131230871;
    public static final int center = 2131230872;
    public static final int center_horizontal = 2131230873;
    public static final int center_vertical = 2131230874;
    public static final int change_password_btn;
    public static final int change_screen_name_btn;
    public static final int change_screen_name_field;
    public static final int change_view_animation = 2131230878;
    public static final int changing = 2131230879;
    public static final int charCounter = 2131230880;
    public static final int chat_back_button;
    public static final int chat_button;
    public static final int chat_container;
    public static final int chat_item_avatar;
    public static final int chat_item_avatar_container = 2131230885;
    public static final int chat_item_location;
    public static final int chat_item_screenname;
    public static final int chat_item_time;
    public static final int chat_message_author;
    public static final int chat_message_body_text_view;
    public static final int chat_message_layout = 2131230891;
    public static final int chat_message_photo_image_view;
    public static final int chat_message_root;
    public static final int chat_message_time;
    public static final int chat_message_time_dummy = 2131230895;
    public static final int chat_new_message_counter;
    public static final int chat_new_message_indicator;
    public static final int chat_room_edit_block;
    public static final int chat_toolbar;
    public static final int chat_user_list;
    public static final int check_mark;
    /**
     * checkbox at 2131230902 lies between check_mark at 2131230901 and checkedProperty at
     * 2131230903, both of which are blank. Code that switches on a value can use a case for
     * checkbox but not for its two neighbours.
     */
    public static final int checkbox = 2131230902;
    public static final int checkedProperty;
    public static final int checked_item = 2131230904;
    public static final int choice = 2131230905;
    public static final int chronometer = 2131230906;
    public static final int clip_horizontal = 2131230907;
    public static final int clip_vertical = 2131230908;
    public static final int close;
    public static final int close_banner_button;
    public static final int close_btn;
    public static final int close_button;
    public static final int close_promotion;
    public static final int collapseActionView = 2131230914;
    public static final int collapsing_toolbar;
    /**
     * The ten com_facebook_ fields form a block of literals from 2131230916 to 2131230925.
     * collapsing_toolbar at 2131230915, just before them, and communication_pager at 2131230926,
     * just after, come from the static block.
     */
    public static final int com_facebook_body_frame = 2131230916;
    public static final int com_facebook_button_xout = 2131230917;
    public static final int com_facebook_device_auth_instructions = 2131230918;
    public static final int com_facebook_fragment_container = 2131230919;
    public static final int com_facebook_login_fragment_progress_bar = 2131230920;
    public static final int com_facebook_smart_instructions_0 = 2131230921;
    public static final int com_facebook_smart_instructions_or = 2131230922;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230923;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230924;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230925;
    public static final int communication_pager;
    public static final int communications_content_container;
    public static final int communications_list_container;
    public static final int confirm_dialog_screenname;
    public static final int confirmation_code = 2131230930;
    public static final int contact_us_edit_block;
    public static final int contact_us_section;
    public static final int contact_us_subject;
    public static final int container;
    public static final int contentPanel = 2131230935;
    public static final int content_container;
    public static final int content_pain;
    public static final int conversation_list;
    public static final int couple = 2131230939;
    public static final int current_card_container = 2131230940;
    public static final int current_pass_layout;
    public static final int custom = 2131230942;
    public static final int customPanel = 2131230943;
    public static final int dark = 2131230944;
    public static final int darken_view;
    public static final int date;
    public static final int date_picker_wheel_day;
    public static final int date_picker_wheel_month;
    public static final int date_picker_wheel_year;
    public static final int declined_photo_layer;
    public static final int decor_content_parent = 2131230951;
    public static final int default_activity_button = 2131230952;
    public static final int deleting_text;
    public static final int deleting_text_for_switch;
    /**
     * The five design_ fields, from design_bottom_sheet to design_navigation_view, are consecutive
     * literals from 2131230955 to 2131230959. All of them can be used as switch labels together.
     */
    public static final int design_bottom_sheet = 2131230955;
    public static final int design_menu_item_action_area = 2131230956;
    public static final int design_menu_item_action_area_stub = 2131230957;
    public static final int design_menu_item_text = 2131230958;
    public static final int design_navigation_view = 2131230959;
    public static final int determinate = 2131230960;
    public static final int dialog_description;
    public static final int dialog_message;
    public static final int dialog_negative_button;
    public static final int dialog_neutral_button;
    public static final int dialog_positive_button;
    public static final int dialog_radio_female;
    public static final int dialog_radio_male;
    public static final int dialog_text = 2131230968;
    public static final int dialog_title;
    public static final int disableHome = 2131230970;
    public static final int disabled = 2131230971;
    public static final int discount_background;
    public static final int discount_background_arrow;
    public static final int dismiss = 2131230974;
    public static final int display_always = 2131230975;
    public static final int divider = 2131230976;
    public static final int dummy = 2131230977;
    public static final int dummy_view = 2131230978;
    public static final int edit_query = 2131230979;
    public static final int edittext_field = 2131230980;
    /**
     * emailHolder and email_input are blank and assigned 2131230981 and 2131230982, right after
     * edittext_field's literal 2131230980. etEmail, declared further down, is also blank with
     * 2131230995, so the fields about email text are spread out and each must be named on its own.
     */
    public static final int emailHolder;
    public static final int email_input;
    public static final int empty_button;
    public static final int empty_chat_list_container;
    public static final int empty_image;
    public static final int empty_text;
    public static final int empty_view;
    public static final int empty_view_container;
    public static final int empty_view_icon = 2131230989;
    public static final int empty_view_image;
    public static final int end = 2131230991;
    public static final int end_padder = 2131230992;
    public static final int enterAlways = 2131230993;
    public static final int enterAlwaysCollapsed = 2131230994;
    public static final int etEmail;
    public static final int exitUntilCollapsed = 2131230996;
    public static final int expand_activities_button = 2131230997;
    public static final int expand_arrow;
    public static final int expanded_menu = 2131230999;
    /**
     * fab_upload_photo is a literal at 2131231000, following expanded_menu at 2131230999. Nothing
     * about the number changes at this point; the field is simply the next in the run.
     */
    public static final int fab_upload_photo = 2131231000;
    public static final int favorites_filter_indicator;
    public static final int favorites_main_container;
    public static final int fb_add_photos;
    public static final int fb_no_photos_block;
    public static final int feature_description_pager;
    public static final int feature_text_circle;
    public static final int features_container = 2131231007;
    public static final int female = 2131231008;
    public static final int fill = 2131231009;
    public static final int fill_horizontal = 2131231010;
    public static final int fill_vertical = 2131231011;
    public static final int fixed = 2131231012;
    public static final int flirtcast_banner_content;
    public static final int flirtcast_message;
    public static final int flirtcast_messages_spinner;
    public static final int flirtcast_send;
    public static final int flirtcast_title_text;
    public static final int footer_dummy = 2131231018;
    public static final int footer_view = 2131231019;
    public static final int fragment_auth_root;
    public static final int fragment_container;
    public static final int fragment_host;
    public static final int fragment_root = 2131231023;
    public static final int front;
    public static final int gallery_toolbar = 2131231025;
    public static final int gender_selector_active_icon;
    public static final int gender_selector_female;
    public static final int gender_selector_inactive_icon;
    public static final int gender_selector_male;
    public static final int gender_selector_tick;
    public static final int getfeature_button;
    public static final int gplus_auth_view;
    public static final int gradientShadow;
    /**
     * grid_item_container at 2131231034 and grid_menu_button at 2131231035 are literals that
     * follow gradientShadow's 2131231033 from the static block. header_bg and header_icon carry on
     * the literals until header_root, which is blank.
     */
    public static final int grid_item_container = 2131231034;
    public static final int grid_menu_button = 2131231035;
    public static final int header_bg = 2131231036;
    public static final int header_icon = 2131231037;
    public static final int header_root;
    public static final int header_text = 2131231039;
    public static final int helper = 2131231040;
    public static final int helperWithError = 2131231041;
    public static final int history_list;
    public static final int home = 2131231043;
    public static final int homeAsUp = 2131231044;
    public static final int home_toolbar;
    public static final int homepage_banner_pay_once_layout = 2131231046;
    public static final int horizontal = 2131231047;
    public static final int horizontal_photo_list;
    public static final int horizontal_photo_list_divider;
    /**
     * ico_1 to ico_4 hold 2131231050 to 2131231053. Their names end in digits, but the values do
     * not come from those digits. ico_4 is 2131231053 only because it is the fourth field after
     * horizontal_photo_list_divider's 2131231049.
     */
    public static final int ico_1 = 2131231050;
    public static final int ico_2 = 2131231051;
    public static final int ico_3 = 2131231052;
    public static final int ico_4 = 2131231053;
    public static final int icon;
    public static final int icon_group = 2131231055;
    public static final int icon_only = 2131231056;
    public static final int ifRoom = 2131231057;
    public static final int image = 2131231058;
    public static final int image_for_switch;
    public static final int image_layout = 2131231060;
    public static final int img_heart = 2131231061;
    public static final int indeterminate = 2131231062;
    public static final int indicator;
    public static final int info = 2131231064;
    public static final int info_root;
    public static final int info_section;
    public static final int inline = 2131231067;
    public static final int input_email;
    public static final int install_button = 2131231069;
    /**
     * item_1 to item_4 hold 2131231070 to 2131231073. The blank item_grid_user_photo then gets
     * 2131231074, and item_info continues the literals at 2131231075, so the two literals around
     * that one field differ by two.
     */
    public static final int item_1 = 2131231070;
    public static final int item_2 = 2131231071;
    public static final int item_3 = 2131231072;
    public static final int item_4 = 2131231073;
    public static final int item_grid_user_photo;
    public static final int item_info = 2131231075;
    public static final int item_touch_helper_previous_elevation = 2131231076;
    public static final int large = 2131231077;
    public static final int largeLabel = 2131231078;
    public static final int left = 2131231079;
    public static final int left_drawer_container;
    public static final int left_menu_list;
    public static final int left_menu_upgrade;
    public static final int left_section = 2131231083;
    public static final int letter_view = 2131231084;
    public static final int light = 2131231085;
    public static final int like_button;
    public static final int like_or_not_actions;
    public static final int like_or_not_button_like;
    public static final int like_or_not_button_profile;
    public static final int like_or_not_button_skip;
    public static final int like_or_not_empty_view;
    public static final int liked_grid;
    /**
     * line1 and line3 hold adjacent values, 2131231093 and 2131231094. Numbers follow the fields
     * that are actually declared, not the digits in their names, so code should not compute line3
     * from line1.
     */
    public static final int line1 = 2131231093;
    public static final int line3 = 2131231094;
    public static final int listMode = 2131231095;
    public static final int list_container;
    public static final int list_header = 2131231097;
    public static final int list_item = 2131231098;
    public static final int loading_progress;
    public static final int loading_text;
    public static final int loading_view;
    public static final int lock_image = 2131231102;
    public static final int login_animation_blackout = 2131231103;
    public static final int login_animation_container;
    public static final int login_animation_logo = 2131231105;
    public static final int login_animation_text = 2131231106;
    public static final int login_button_login;
    public static final int login_edit_password;
    public static final int login_edit_password_layout;
    public static final int login_facebook_connect;
    public static final int login_forgot_password;
    public static final int login_google_connect;
    public static final int looking_for_banner;
    public static final int looking_for_container;
    public static final int mail_phone_input;
    /**
     * male at 2131231116 and female at 2131231008 are 108 apart, and nothing pairs them. Each
     * number depends only on the field's place in the list, so code that handles both must name
     * each one rather than derive one from the other.
     */
    public static final int male = 2131231116;
    public static final int marquee = 2131231117;
    public static final int match_view = 2131231118;
    public static final int matches = 2131231119;
    public static final int matches_item;
    public static final int matches_location;
    public static final int matches_screenname;
    public static final int media_actions = 2131231123;
    public static final int media_thumb;
    public static final int media_upload_section;
    public static final int membership_details;
    public static final int membership_expiry;
    public static final int membership_expiry_title = 2131231128;
    public static final int membership_status;
    public static final int membership_status_divider_bottom;
    public static final int membership_status_divider_top;
    public static final int membership_status_prompt;
    public static final int membership_subscriber;
    public static final int membership_subscriber_title = 2131231134;
    public static final int menu_button;
    public static final int menu_item_counter;
    public static final int menu_item_icon_left;
    public static final int menu_item_title;
    public static final int menu_items;
    public static final int message_date = 2131231140;
    public static final int message_read_promotion_layer;
    public static final int messenger_send_button = 2131231142;
    public static final int middle = 2131231143;
    public static final int mini = 2131231144;
    public static final int movable_button;
    public static final int multi = 2131231146;
    public static final int multiply = 2131231147;
    public static final int name_and_action_text;
    public static final int name_and_age;
    public static final int navigate_from_activity_button;
    public static final int navigate_from_like_or_not_button;
    public static final int navigation_button_count;
    public static final int navigation_button_image;
    public static final int navigation_button_label;
    /**
     * navigation_button_root and navigation_header_container are literals, 2131231155 and
     * 2131231156. Before them come navigation_button_count, _image and _label, which are blank
     * with 2131231152 to 2131231154. After them, the six navigation_tab fields continue in the
     * static block from 2131231157.
     */
    public static final int navigation_button_root = 2131231155;
    public static final int navigation_header_container = 2131231156;
    public static final int navigation_tab_activities;
    public static final int navigation_tab_chats;
    public static final int navigation_tab_lon;
    public static final int navigation_tab_other;
    public static final int navigation_tab_search;
    public static final int navigation_tabs;
    public static final int never = 2131231163;
    public static final int never_display = 2131231164;
    public static final int new_password_layout;
    public static final int next_button;
    public static final int next_card_container = 2131231167;
    public static final int no_photo_view = 2131231168;
    /**
     * none and normal hold 2131231169 and 2131231170, and the blank note after them gets
     * 2131231171. Only the field names tell these values apart, since nothing else is attached to
     * them here.
     */
    public static final int none = 2131231169;
    public static final int normal = 2131231170;
    public static final int note;
    public static final int notification = 2131231172;
    public static final int notification_background = 2131231173;
    public static final int notification_body;
    public static final int notification_icon;
    public static final int notification_image;
    public static final int notification_list_body_container = 2131231177;
    public static final int notification_main_column = 2131231178;
    public static final int notification_main_column_container = 2131231179;
    public static final int notification_time;
    public static final int notification_title;
    public static final int notification_view;
    public static final int notifications_empty_view;
    public static final int ok_button;
    public static final int online_status_selector;
    public static final int open_graph = 2131231186;
    public static final int other_features;
    public static final int oval = 2131231188;
    public static final int overlay_layer = 2131231189;
    public static final int own_gallery_back_button;
    /**
     * own_gallery_container holds 2131231191 and own_photos_empty_view holds 2131231193. No field
     * declared here and no assignment in the static block uses 2131231192. A new field could take
     * that number without shifting any existing value.
     */
    public static final int own_gallery_container = 2131231191;
    public static final int own_photos_empty_view = 2131231193;
    public static final int own_profile_gallery_list;
    public static final int own_profile_location = 2131231195;
    public static final int own_profile_name = 2131231196;
    public static final int own_profile_user_photo = 2131231197;
    public static final int own_properties_root = 2131231198;
    public static final int package_name;
    /**
     * page at 2131231200 is a literal between package_name at 2131231199 and pager at 2131231201,
     * both of which are blank. A value ending in round digits is not special; it is just the next
     * place in the list.
     */
    public static final int page = 2131231200;
    public static final int pager;
    public static final int pager_indicator_container = 2131231202;
    public static final int pager_indicator_scroll;
    public static final int paid_feature_check = 2131231204;
    public static final int paid_feature_communicate = 2131231205;
    public static final int paid_feature_get = 2131231206;
    public static final int paid_feature_text = 2131231207;
    public static final int paid_feature_view = 2131231208;
    public static final int parallax = 2131231209;
    public static final int parentPanel = 2131231210;
    /**
     * The payment_ fields from partner_site_item onward are blank apart from
     * payment_item_arrow_right and payment_layer. Those two are literals at 2131231228 and
     * 2131231229, between payment_hotline at 2131231227 and payment_list at 2131231230 from the
     * static block.
     */
    public static final int partner_site_item;
    public static final int payment_banner;
    public static final int payment_banner_button;
    public static final int payment_banner_text;
    public static final int payment_button;
    public static final int payment_button_continue;
    public static final int payment_by_phone;
    public static final int payment_card_statement;
    public static final int payment_cards;
    public static final int payment_contact_by_email;
    public static final int payment_feature_period;
    public static final int payment_feature_price;
    public static final int payment_feature_text;
    public static final int payment_feature_texts_container;
    public static final int payment_feature_title;
    public static final int payment_features_container;
    public static final int payment_hotline;
    public static final int payment_item_arrow_right = 2131231228;
    public static final int payment_layer = 2131231229;
    public static final int payment_list;
    public static final int payment_policy;
    public static final int payment_progress_bar;
    public static final int payment_prompt;
    public static final int payment_provide_user_id;
    public static final int payment_successful_prompt;
    public static final int payment_web_view;
    public static final int pending_approve_photo_layer;
    public static final int photo;
    public static final int photo_action_camera = 2131231239;
    public static final int photo_action_facebook = 2131231240;
    public static final int photo_action_galary = 2131231241;
    public static final int photo_action_instagram = 2131231242;
    public static final int photo_action_remove;
    public static final int photo_action_set_main;
    public static final int photo_approve_message;
    /**
     * photo_item at 2131231246 and photo_pager_divider at 2131231247 are literals.
     * photo_action_remove, photo_action_set_main and photo_approve_message before them are blank
     * with 2131231243 to 2131231245, even though the four photo_action_ fields just before those
     * are literals.
     */
    public static final int photo_item = 2131231246;
    public static final int photo_pager_divider = 2131231247;
    public static final int photo_section;
    public static final int photo_section_root = 2131231249;
    public static final int photo_section_triangle;
    public static final int photo_send_payment_layer_root = 2131231251;
    public static final int photo_shadow = 2131231252;
    public static final int photo_to_send;
    public static final int photo_upload_capture = 2131231254;
    public static final int photo_upload_facebook = 2131231255;
    public static final int photo_upload_instagram = 2131231256;
    public static final int photo_upload_pick = 2131231257;
    public static final int photos_counter;
    public static final int photos_dummy_fragment_root = 2131231259;
    public static final int photos_grid;
    public static final int photos_list;
    public static final int photos_list_progress;
    public static final int photos_pager;
    public static final int pin = 2131231264;
    public static final int placeholder_button = 2131231265;
    public static final int placeholder_button_center;
    public static final int play_icon;
    public static final int play_video_icon;
    public static final int potos_container;
    public static final int price;
    public static final int price_per_period;
    public static final int price_section = 2131231272;
    public static final int price_total;
    public static final int profession;
    public static final int profile_btn;
    public static final int profile_button = 2131231276;
    public static final int profile_item_divider;
    public static final int profile_item_image;
    public static final int profile_item_title;
    public static final int profile_item_value;
    public static final int profile_menu;
    public static final int profile_menu_action_block;
    public static final int profile_menu_action_report;
    public static final int profile_scroll;
    public static final int profile_tabs_indicator = 2131231285;
    public static final int profile_toolbar;
    public static final int profile_view_bdu;
    /**
     * progressBar at 2131231288 is a literal constant, while progress_bar right after it is blank
     * with 2131231289. The names differ only in case and an underscore, yet they are separate
     * fields with separate numbers, and only the first can appear as a case label.
     */
    public static final int progressBar = 2131231288;
    public static final int progress_bar;
    public static final int progress_circular = 2131231290;
    public static final int progress_for_switch;
    public static final int progress_horizontal = 2131231292;
    public static final int progress_image;
    public static final int progress_text;
    public static final int progress_video_view = 2131231295;
    public static final int progressbar_elapsed_time = 2131231296;
    public static final int promotion_prompt = 2131231297;
    public static final int provide_phone_prompt = 2131231298;
    public static final int public_chat_room_icon;
    public static final int public_chat_room_name;
    public static final int public_chat_users_counter;
    public static final int purchase_amount;
    public static final int purchase_desc;
    public static final int purchase_status;
    public static final int purchase_time;
    public static final int query = 2131231306;
    public static final int quickReturnLayout;
    /**
     * The five quiz_ fields in declaration order get 2131231308 to 2131231314. The containers are
     * literals, quiz_dummy_toolbar, quiz_progressbar and quiz_question come from the static block
     * at 2131231310 to 2131231312, and quiz_title and quiz_toolbar are literals again.
     */
    public static final int quiz_buttons_container = 2131231308;
    public static final int quiz_card_container = 2131231309;
    public static final int quiz_dummy_toolbar;
    public static final int quiz_progressbar;
    public static final int quiz_question;
    public static final int quiz_title = 2131231313;
    public static final int quiz_toolbar = 2131231314;
    public static final int radio = 2131231315;
    public static final int radio_button;
    public static final int reason_list;
    public static final int reason_list_title = 2131231318;
    public static final int recent_media_list;
    public static final int recent_photos_list;
    public static final int recent_videos_list;
    public static final int rectangle = 2131231322;
    public static final int refresh_flirtcast_message;
    public static final int reg_step_birthday;
    public static final int reg_step_gender;
    public static final int reg_step_login_details;
    public static final int reg_step_screenname;
    public static final int registration_birthday;
    public static final int registration_birthday_layout;
    public static final int registration_button_login;
    public static final int registration_button_registration;
    public static final int registration_gender;
    public static final int registration_gender_title;
    public static final int registration_password;
    public static final int registration_password_layout;
    /**
     * registration_phone is the only literal among the registration_ fields, at 2131231336.
     * registration_password_layout at 2131231335 and registration_screenname at 2131231337 on
     * either side are blank.
     */
    public static final int registration_phone = 2131231336;
    public static final int registration_screenname;
    public static final int registration_terms;
    public static final int remarketing_banner;
    public static final int repeat_search_request_btn = 2131231340;
    public static final int report_other_edit_text;
    public static final int report_reasons_prompt;
    public static final int reported_user_popup;
    public static final int retry_payment_button;
    public static final int retype_new_password_layout;
    public static final int reveal = 2131231346;
    public static final int revert_camera_btn;
    public static final int right = 2131231348;
    public static final int right_drawer_container;
    public static final int right_icon = 2131231350;
    public static final int right_side = 2131231351;
    public static final int rlPaymentRoot = 2131231352;
    public static final int root = 2131231353;
    public static final int root_border;
    public static final int root_container = 2131231355;
    public static final int root_empty_chat;
    public static final int round = 2131231357;
    public static final int safe_mode_desc;
    public static final int safe_mode_layout;
    public static final int safe_mode_seek_bar;
    public static final int safe_mode_title = 2131231361;
    public static final int safe_mode_values_root;
    public static final int save_to_photos_check;
    public static final int screen = 2131231364;
    /**
     * screen_name at 2131231365 is a literal, and screenname at 2131231366 is a separate blank
     * field. Code has to pick the one it means, because the two numbers differ.
     */
    public static final int screen_name = 2131231365;
    public static final int screenname;
    public static final int scroll = 2131231367;
    public static final int scrollIndicatorDown = 2131231368;
    public static final int scrollIndicatorUp = 2131231369;
    public static final int scrollView = 2131231370;
    public static final int scrollable = 2131231371;
    public static final int search_all;
    public static final int search_badge = 2131231373;
    public static final int search_bar = 2131231374;
    public static final int search_button = 2131231375;
    /**
     * search_chriterias_container at 2131231376 and search_criterias_container at 2131231379 are
     * two distinct fields with different values. A lookup by one number will not match the other.
     */
    public static final int search_chriterias_container = 2131231376;
    public static final int search_close_btn = 2131231377;
    public static final int search_criterias_age_range;
    public static final int search_criterias_container;
    public static final int search_criterias_layout;
    public static final int search_criterias_scrollview;
    public static final int search_edit_frame = 2131231382;
    public static final int search_failed = 2131231383;
    public static final int search_fragment_root;
    public static final int search_gender;
    public static final int search_go_btn = 2131231386;
    public static final int search_location_section = 2131231387;
    public static final int search_mag_icon = 2131231388;
    public static final int search_menu_age;
    public static final int search_no_matches;
    public static final int search_params_advanced;
    public static final int search_params_advances_list;
    public static final int search_params_child_frame;
    public static final int search_plate = 2131231394;
    public static final int search_results_grid;
    public static final int search_src_text = 2131231396;
    public static final int search_user_button;
    public static final int search_user_is_new;
    public static final int search_user_is_online;
    public static final int search_voice_btn = 2131231400;
    public static final int search_with_video_checkbox;
    public static final int search_with_video_container;
    public static final int search_with_video_switch;
    public static final int search_with_video_title = 2131231404;
    public static final int section_chat_payment_container;
    public static final int section_chat_video_banner_container;
    public static final int section_payment_layer_photo_container;
    public static final int section_text;
    public static final int section_title = 2131231409;
    public static final int section_value;
    public static final int seek_bar = 2131231411;
    public static final int select_dialog_listview = 2131231412;
    /**
     * select_dialog_listview holds 2131231412 and the blank send_feedback is assigned 2131231414.
     * No field uses 2131231413, so the run has another free number here.
     */
    public static final int send_feedback;
    public static final int send_flircast_button;
    public static final int send_from_camera_btn;
    public static final int send_from_fb_btn;
    public static final int send_from_gallery_btn;
    public static final int send_menu_close_btn;
    public static final int send_photo_menu_close_btn;
    public static final int send_video_btn;
    public static final int sender_edit_text;
    public static final int sender_gallery_button;
    public static final int sender_keyboard_button;
    public static final int sender_photos_button;
    public static final int sender_send_message_button;
    public static final int sender_smiles_button;
    public static final int sender_video_button;
    public static final int sent_photo;
    public static final int sent_video;
    public static final int service_alert_item;
    public static final int settings_back_button;
    public static final int settings_content_container;
    public static final int settings_list;
    public static final int settings_list_container;
    public static final int settings_toolbar;
    public static final int shadow_layer;
    public static final int shortcut = 2131231438;
    public static final int showCustom = 2131231439;
    public static final int showHome = 2131231440;
    public static final int showTitle = 2131231441;
    public static final int show_search_params;
    public static final int side_banner_place;
    public static final int side_menu_header_location;
    public static final int side_menu_header_name;
    public static final int side_menu_header_user_photo;
    public static final int simple = 2131231447;
    public static final int simpleTextView;
    public static final int single = 2131231449;
    public static final int site_activity_item;
    public static final int site_offers_item;
    public static final int skip_button;
    public static final int skip_capture_avatar_btn;
    public static final int small = 2131231454;
    public static final int smallLabel = 2131231455;
    public static final int smile_pager_holder;
    /**
     * snackbar_action at 2131231458 follows smallLabel at 2131231455 and smile_pager_holder at
     * 2131231457 from the static block. No field uses 2131231456.
     */
    public static final int snackbar_action = 2131231458;
    public static final int snackbar_text;
    public static final int snap = 2131231460;
    public static final int space_near_fb_btn;
    public static final int spacer = 2131231462;
    public static final int special_proposition;
    public static final int split_action_bar = 2131231464;
    public static final int square = 2131231465;
    /**
     * src_atop, src_in and src_over are consecutive literals from 2131231466 to 2131231468. They
     * can share one switch without mixing in blank fields.
     */
    public static final int src_atop = 2131231466;
    public static final int src_in = 2131231467;
    public static final int src_over = 2131231468;
    public static final int standard = 2131231469;
    public static final int start = 2131231470;
    public static final int start_animate_bg;
    public static final int start_animate_blackout = 2131231472;
    public static final int start_animate_logo;
    public static final int start_bottom_text = 2131231474;
    public static final int start_connect_container = 2131231475;
    public static final int start_login_with_email;
    public static final int start_reg_with_email;
    public static final int start_search_button;
    public static final int start_title = 2131231479;
    public static final int status_bar_dummy_view;
    public static final int status_bar_latest_event_content = 2131231481;
    public static final int status_online;
    public static final int step_back_button;
    public static final int step_bottom_container;
    public static final int step_buttons_container;
    public static final int step_description;
    public static final int step_icon;
    public static final int step_icon_backround;
    public static final int step_icon_container = 2131231489;
    public static final int step_next_button;
    public static final int step_progress;
    public static final int step_title;
    public static final int steps_pager;
    public static final int sticker;
    public static final int stock_description;
    public static final int submenuarrow = 2131231496;
    public static final int submit_area = 2131231497;
    public static final int subscriptions_root;
    public static final int tabMode = 2131231499;
    public static final int tab_counter;
    public static final int tab_icon;
    public static final int tab_indicator;
    public static final int tab_indicator_counter;
    public static final int tab_title;
    public static final int temp_photo_container;
    public static final int terms_toolbar;
    public static final int text;
    /**
     * text is blank with 2131231507, and text2 is a literal at 2131231508. The digit in text2 says
     * nothing about its number; it is simply the field after text.
     */
    public static final int text2 = 2131231508;
    public static final int textSpacerNoButtons = 2131231509;
    public static final int textSpacerNoTitle = 2131231510;
    public static final int textView;
    public static final int text_bottom;
    public static final int text_container;
    public static final int text_elapsed_time = 2131231514;
    public static final int text_input_password_toggle = 2131231515;
    public static final int text_middle = 2131231516;
    public static final int text_top = 2131231517;
    public static final int time = 2131231518;
    public static final int title;
    public static final int titleDividerNoCustom = 2131231520;
    public static final int title_template = 2131231521;
    public static final int toolbar;
    public static final int toolbar_title;
    public static final int toolbar_user_photo;
    public static final int top = 2131231525;
    public static final int topPanel = 2131231526;
    public static final int top_image;
    public static final int touch = 2131231528;
    public static final int touch_interceptor;
    public static final int touch_outside = 2131231530;
    /**
     * transition_current_scene and transition_scene_layoutid_cache are literal constants at
     * 2131231531 and 2131231532. triangle after them is blank again with 2131231533.
     */
    public static final int transition_current_scene = 2131231531;
    public static final int transition_scene_layoutid_cache = 2131231532;
    public static final int triangle;
    public static final int txtCamera;
    public static final int txtFacebook;
    public static final int txtGallery;
    public static final int txtInstagram;
    public static final int type_desc;
    public static final int under_photos_divider = 2131231539;
    public static final int underlayer = 2131231540;
    public static final int unknown = 2131231541;
    public static final int unread_messages_count;
    public static final int unsubscribe_from_all_item;
    public static final int untilRelease = 2131231544;
    public static final int up = 2131231545;
    public static final int up_to_send_photo_banner;
    public static final int up_to_view_button;
    public static final int upgrade_button;
    public static final int upload_buttons_root = 2131231549;
    public static final int upload_media_button;
    public static final int upload_photo_menu = 2131231551;
    public static final int upload_section = 2131231552;
    public static final int upper_separator = 2131231553;
    public static final int useLogo = 2131231554;
    public static final int user_action_chat;
    public static final int user_action_favorite;
    public static final int user_action_like;
    public static final int user_action_section = 2131231558;
    public static final int user_action_skip;
    public static final int user_action_wink;
    public static final int user_actions;
    public static final int user_activity_photo_container;
    public static final int user_age;
    public static final int user_avatar;
    public static final int user_avatar_empty_view;
    public static final int user_badge_freechat_normal;
    public static final int user_badge_new_normal;
    public static final int user_badge_new_small;
    public static final int user_badge_trusted_normal;
    public static final int user_badge_trusted_small;
    public static final int user_badge_video_normal;
    public static final int user_badge_video_small;
    public static final int user_badges;
    public static final int user_badges_text;
    public static final int user_basics;
    public static final int user_basics_shadow;
    public static final int user_block_report_container;
    public static final int user_chat_description;
    public static final int user_chat_name;
    public static final int user_chat_name_photo;
    /**
     * user_description at 2131231581 is one of the few literals among the user_ fields, which are
     * mostly blank. So a switch over user_ values can only label fields such as this one,
     * user_info at 2131231585 and user_list at 2131231595.
     */
    public static final int user_description = 2131231581;
    public static final int user_gallery_photos;
    public static final int user_horizontal_profile_photos;
    public static final int user_id_text;
    public static final int user_info = 2131231585;
    public static final int user_info_appbar = 2131231586;
    public static final int user_info_block;
    public static final int user_info_container;
    public static final int user_info_divider = 2131231589;
    public static final int user_info_header;
    public static final int user_info_list;
    public static final int user_info_report;
    public static final int user_info_scroll;
    public static final int user_info_text;
    public static final int user_list = 2131231595;
    public static final int user_list_container;
    public static final int user_location;
    public static final int user_media_counter;
    public static final int user_media_counter_container;
    public static final int user_media_counter_image;
    public static final int user_name;
    public static final int user_photo;
    public static final int user_photo_background = 2131231603;
    public static final int user_photo_online_status;
    public static final int user_photo_section;
    public static final int user_photos;
    public static final int user_photos_count;
    public static final int user_profile_add_photo_video;
    /**
     * The user_profile_ fields mix the two styles. Literals sit at 2131231609, 2131231611,
     * 2131231617 and 2131231618, and the static block fills 2131231610, the range 2131231612 to
     * 2131231616, and so on. Each field's style has to be checked on its own line.
     */
    public static final int user_profile_age = 2131231609;
    public static final int user_profile_container;
    public static final int user_profile_coordinator = 2131231611;
    public static final int user_profile_empty_view;
    public static final int user_profile_header;
    public static final int user_profile_info_edit_container;
    public static final int user_profile_info_header;
    public static final int user_profile_info_list;
    public static final int user_profile_location = 2131231617;
    public static final int user_profile_name = 2131231618;
    public static final int user_profile_name_and_age;
    public static final int user_profile_photo;
    public static final int user_profile_photo_container;
    public static final int user_profile_photos;
    public static final int user_profile_photos_count;
    public static final int user_profile_profession;
    public static final int user_profile_search_actions;
    public static final int user_profile_upgrade;
    public static final int user_profille_bottom_block = 2131231627;
    public static final int user_screenname;
    public static final int user_section;
    public static final int user_status;
    public static final int user_status_icon;
    public static final int values_root = 2131231632;
    public static final int vertical = 2131231633;
    public static final int vertical_line_bottom = 2131231634;
    public static final int vertical_line_top = 2131231635;
    public static final int vertical_photo_pager;
    public static final int video_action_remove;
    public static final int video_approve_message;
    public static final int video_button_space_left;
    public static final int video_button_space_right;
    public static final int video_decline_preview;
    public static final int video_declined_popup;
    public static final int video_for_switch;
    public static final int video_icon;
    public static final int video_list_container;
    public static final int video_player;
    public static final int video_player_container;
    public static final int video_preview;
    public static final int video_section;
    public static final int video_send_payment_layer_root;
    public static final int video_thumb;
    public static final int video_view;
    public static final int video_view_container;
    public static final int videoplayer_toolbar;
    /**
     * view_offset_helper at 2131231655 and wave at 2131231656 are literals. Around them,
     * videoplayer_toolbar at 2131231654 and we_reply_all_emails_prompt at 2131231657 are blank.
     */
    public static final int view_offset_helper = 2131231655;
    public static final int wave = 2131231656;
    public static final int we_reply_all_emails_prompt;
    public static final int web_view;
    public static final int wide = 2131231659;
    public static final int withText = 2131231660;
    /**
     * wrap_content holds 2131231661, the highest value in the table and the end of the ascending
     * run.
     */
    public static final int wrap_content = 2131231661;

    static {
        // The static block runs once, when ViewIds is initialized. The literal constants already
        // hold their values before it starts, and payment_divider's initializer runs after it.
        // Every blank final must be assigned exactly once, so deleting or repeating an assignment
        // is a compile error. No assignment reads another field, so their order does not change
        // any result.
        action_bar_title = 2131230727;
        action_remove = 2131230737;
        action_select_all = 2131230738;
        action_show_user_list = 2131230740;
        action_time = 2131230742;
        active_chat_container = 2131230744;
        activities_list_container = 2131230746;
        activities_tab_layout = 2131230747;
        activity_auth_root = 2131230748;
        activity_counter = 2131230750;
        activity_icon = 2131230751;
        activity_main_root = 2131230752;
        activity_message = 2131230753;
        activity_screenname = 2131230755;
        activity_time = 2131230756;
        add_photos = 2131230765;
        advanced_criterias_item_checkbox = 2131230769;
        advanced_criterias_item_text = 2131230770;
        age_range_max = 2131230772;
        age_range_min = 2131230773;
        album_name = 2131230776;
        alpha_layer = 2131230779;
        app_bar_layout = 2131230782;
        arrow_dummy_right = 2131230783;
        arrow_image = 2131230784;
        ask_for_a_photo_button = 2131230785;
        auth_logo = 2131230789;
        back = 2131230793;
        back_btn = 2131230794;
        back_btn_profile = 2131230795;
        badge = 2131230796;
        badge_container = 2131230797;
        badge_description = 2131230798;
        banner = 2131230799;
        banner_background = 2131230800;
        banner_message = 2131230803;
        banner_text = 2131230804;
        banner_title = 2131230805;
        bg_auth_bg = 2131230808;
        bg_photo = 2131230809;
        big_photo_banner = 2131230810;
        blocked_user_popup = 2131230811;
        blocked_user_text = 2131230812;
        bottom_line = 2131230818;
        // btnAdd gets 2131230822, the next number after box_count's literal 2131230821. The six
        // btn fields that follow get the numbers after it, one each.
        btnAdd = 2131230822;
        btnCamera = 2131230823;
        btnFacebook = 2131230824;
        btnGallery = 2131230825;
        btnInstagram = 2131230826;
        btnPay = 2131230827;
        btnRestore = 2131230828;
        btn_browse = 2131230830;
        btn_quiz_close = 2131230831;
        btn_quiz_no = 2131230832;
        btn_quiz_skip = 2131230833;
        btn_quiz_yes = 2131230834;
        btn_reg = 2131230835;
        btn_reg_back = 2131230836;
        btn_upgrade = 2131230837;
        btn_upload_photo = 2131230838;
        btn_upload_video = 2131230839;
        btn_video_declined_close = 2131230840;
        button = 2131230844;
        button_cancel = 2131230849;
        button_cancel_subscription = 2131230850;
        button_center = 2131230851;
        button_container = 2131230852;
        button_continue = 2131230853;
        button_delete = 2131230854;
        button_left = 2131230855;
        button_right = 2131230856;
        button_upload = 2131230858;
        buttons_separator = 2131230860;
        camera_preview = 2131230861;
        cancel_phone_text = 2131230864;
        cancel_report = 2131230865;
        capture_avatar_btn = 2131230866;
        capture_video_btn = 2131230867;
        card = 2131230868;
        card_container = 2131230869;
        card_stack_corner_layout = 2131230870;
        change_password_btn = 2131230875;
        change_screen_name_btn = 2131230876;
        change_screen_name_field = 2131230877;
        chat_back_button = 2131230881;
        chat_button = 2131230882;
        chat_container = 2131230883;
        chat_item_avatar = 2131230884;
        chat_item_location = 2131230886;
        chat_item_screenname = 2131230887;
        chat_item_time = 2131230888;
        chat_message_author = 2131230889;
        chat_message_body_text_view = 2131230890;
        chat_message_photo_image_view = 2131230892;
        chat_message_root = 2131230893;
        chat_message_time = 2131230894;
        chat_new_message_counter = 2131230896;
        chat_new_message_indicator = 2131230897;
        chat_room_edit_block = 2131230898;
        chat_toolbar = 2131230899;
        chat_user_list = 2131230900;
        check_mark = 2131230901;
        // checkedProperty gets 2131230903, the number that checkbox at 2131230902 and checked_item
        // at 2131230904 leave between them.
        checkedProperty = 2131230903;
        close = 2131230909;
        close_banner_button = 2131230910;
        close_btn = 2131230911;
        close_button = 2131230912;
        close_promotion = 2131230913;
        collapsing_toolbar = 2131230915;
        communication_pager = 2131230926;
        communications_content_container = 2131230927;
        communications_list_container = 2131230928;
        confirm_dialog_screenname = 2131230929;
        contact_us_edit_block = 2131230931;
        contact_us_section = 2131230932;
        contact_us_subject = 2131230933;
        container = 2131230934;
        content_container = 2131230936;
        content_pain = 2131230937;
        conversation_list = 2131230938;
        current_pass_layout = 2131230941;
        darken_view = 2131230945;
        date = 2131230946;
        date_picker_wheel_day = 2131230947;
        date_picker_wheel_month = 2131230948;
        date_picker_wheel_year = 2131230949;
        declined_photo_layer = 2131230950;
        deleting_text = 2131230953;
        deleting_text_for_switch = 2131230954;
        dialog_description = 2131230961;
        dialog_message = 2131230962;
        dialog_negative_button = 2131230963;
        dialog_neutral_button = 2131230964;
        dialog_positive_button = 2131230965;
        dialog_radio_female = 2131230966;
        dialog_radio_male = 2131230967;
        dialog_title = 2131230969;
        discount_background = 2131230972;
        discount_background_arrow = 2131230973;
        emailHolder = 2131230981;
        email_input = 2131230982;
        empty_button = 2131230983;
        empty_chat_list_container = 2131230984;
        empty_image = 2131230985;
        empty_text = 2131230986;
        empty_view = 2131230987;
        empty_view_container = 2131230988;
        empty_view_image = 2131230990;
        // etEmail gets 2131230995, filling the gap between the literals enterAlwaysCollapsed at
        // 2131230994 and exitUntilCollapsed at 2131230996.
        etEmail = 2131230995;
        expand_arrow = 2131230998;
        favorites_filter_indicator = 2131231001;
        favorites_main_container = 2131231002;
        fb_add_photos = 2131231003;
        fb_no_photos_block = 2131231004;
        feature_description_pager = 2131231005;
        feature_text_circle = 2131231006;
        flirtcast_banner_content = 2131231013;
        flirtcast_message = 2131231014;
        flirtcast_messages_spinner = 2131231015;
        flirtcast_send = 2131231016;
        flirtcast_title_text = 2131231017;
        fragment_auth_root = 2131231020;
        fragment_container = 2131231021;
        fragment_host = 2131231022;
        front = 2131231024;
        gender_selector_active_icon = 2131231026;
        gender_selector_female = 2131231027;
        gender_selector_inactive_icon = 2131231028;
        gender_selector_male = 2131231029;
        gender_selector_tick = 2131231030;
        getfeature_button = 2131231031;
        gplus_auth_view = 2131231032;
        gradientShadow = 2131231033;
        header_root = 2131231038;
        history_list = 2131231042;
        home_toolbar = 2131231045;
        horizontal_photo_list = 2131231048;
        horizontal_photo_list_divider = 2131231049;
        icon = 2131231054;
        image_for_switch = 2131231059;
        indicator = 2131231063;
        info_root = 2131231065;
        info_section = 2131231066;
        input_email = 2131231068;
        item_grid_user_photo = 2131231074;
        left_drawer_container = 2131231080;
        left_menu_list = 2131231081;
        left_menu_upgrade = 2131231082;
        like_button = 2131231086;
        like_or_not_actions = 2131231087;
        like_or_not_button_like = 2131231088;
        like_or_not_button_profile = 2131231089;
        like_or_not_button_skip = 2131231090;
        like_or_not_empty_view = 2131231091;
        liked_grid = 2131231092;
        list_container = 2131231096;
        loading_progress = 2131231099;
        loading_text = 2131231100;
        loading_view = 2131231101;
        login_animation_container = 2131231104;
        login_button_login = 2131231107;
        login_edit_password = 2131231108;
        login_edit_password_layout = 2131231109;
        login_facebook_connect = 2131231110;
        login_forgot_password = 2131231111;
        login_google_connect = 2131231112;
        looking_for_banner = 2131231113;
        looking_for_container = 2131231114;
        mail_phone_input = 2131231115;
        matches_item = 2131231120;
        matches_location = 2131231121;
        matches_screenname = 2131231122;
        media_thumb = 2131231124;
        media_upload_section = 2131231125;
        membership_details = 2131231126;
        membership_expiry = 2131231127;
        membership_status = 2131231129;
        membership_status_divider_bottom = 2131231130;
        membership_status_divider_top = 2131231131;
        membership_status_prompt = 2131231132;
        membership_subscriber = 2131231133;
        menu_button = 2131231135;
        menu_item_counter = 2131231136;
        menu_item_icon_left = 2131231137;
        menu_item_title = 2131231138;
        menu_items = 2131231139;
        message_read_promotion_layer = 2131231141;
        movable_button = 2131231145;
        name_and_action_text = 2131231148;
        name_and_age = 2131231149;
        navigate_from_activity_button = 2131231150;
        navigate_from_like_or_not_button = 2131231151;
        navigation_button_count = 2131231152;
        navigation_button_image = 2131231153;
        navigation_button_label = 2131231154;
        navigation_tab_activities = 2131231157;
        navigation_tab_chats = 2131231158;
        navigation_tab_lon = 2131231159;
        navigation_tab_other = 2131231160;
        navigation_tab_search = 2131231161;
        navigation_tabs = 2131231162;
        new_password_layout = 2131231165;
        next_button = 2131231166;
        note = 2131231171;
        notification_body = 2131231174;
        notification_icon = 2131231175;
        notification_image = 2131231176;
        notification_time = 2131231180;
        notification_title = 2131231181;
        notification_view = 2131231182;
        notifications_empty_view = 2131231183;
        ok_button = 2131231184;
        online_status_selector = 2131231185;
        other_features = 2131231187;
        own_gallery_back_button = 2131231190;
        own_profile_gallery_list = 2131231194;
        // package_name gets 2131231199, one below page's literal 2131231200. The payment_
        // assignments further down follow the same field order as the declarations.
        package_name = 2131231199;
        pager = 2131231201;
        pager_indicator_scroll = 2131231203;
        partner_site_item = 2131231211;
        payment_banner = 2131231212;
        payment_banner_button = 2131231213;
        payment_banner_text = 2131231214;
        payment_button = 2131231215;
        payment_button_continue = 2131231216;
        payment_by_phone = 2131231217;
        payment_card_statement = 2131231218;
        payment_cards = 2131231219;
        payment_contact_by_email = 2131231220;
        payment_feature_period = 2131231221;
        payment_feature_price = 2131231222;
        payment_feature_text = 2131231223;
        payment_feature_texts_container = 2131231224;
        payment_feature_title = 2131231225;
        payment_features_container = 2131231226;
        payment_hotline = 2131231227;
        payment_list = 2131231230;
        payment_policy = 2131231231;
        payment_progress_bar = 2131231232;
        payment_prompt = 2131231233;
        payment_provide_user_id = 2131231234;
        payment_successful_prompt = 2131231235;
        payment_web_view = 2131231236;
        pending_approve_photo_layer = 2131231237;
        photo = 2131231238;
        photo_action_remove = 2131231243;
        photo_action_set_main = 2131231244;
        photo_approve_message = 2131231245;
        photo_section = 2131231248;
        photo_section_triangle = 2131231250;
        photo_to_send = 2131231253;
        photos_counter = 2131231258;
        photos_grid = 2131231260;
        photos_list = 2131231261;
        photos_list_progress = 2131231262;
        photos_pager = 2131231263;
        placeholder_button_center = 2131231266;
        play_icon = 2131231267;
        play_video_icon = 2131231268;
        potos_container = 2131231269;
        price = 2131231270;
        price_per_period = 2131231271;
        price_total = 2131231273;
        profession = 2131231274;
        profile_btn = 2131231275;
        profile_item_divider = 2131231277;
        profile_item_image = 2131231278;
        profile_item_title = 2131231279;
        profile_item_value = 2131231280;
        profile_menu = 2131231281;
        profile_menu_action_block = 2131231282;
        profile_menu_action_report = 2131231283;
        profile_scroll = 2131231284;
        profile_toolbar = 2131231286;
        profile_view_bdu = 2131231287;
        progress_bar = 2131231289;
        progress_for_switch = 2131231291;
        progress_image = 2131231293;
        progress_text = 2131231294;
        public_chat_room_icon = 2131231299;
        public_chat_room_name = 2131231300;
        public_chat_users_counter = 2131231301;
        purchase_amount = 2131231302;
        purchase_desc = 2131231303;
        purchase_status = 2131231304;
        purchase_time = 2131231305;
        quickReturnLayout = 2131231307;
        quiz_dummy_toolbar = 2131231310;
        quiz_progressbar = 2131231311;
        quiz_question = 2131231312;
        radio_button = 2131231316;
        reason_list = 2131231317;
        recent_media_list = 2131231319;
        recent_photos_list = 2131231320;
        recent_videos_list = 2131231321;
        refresh_flirtcast_message = 2131231323;
        reg_step_birthday = 2131231324;
        reg_step_gender = 2131231325;
        reg_step_login_details = 2131231326;
        reg_step_screenname = 2131231327;
        registration_birthday = 2131231328;
        registration_birthday_layout = 2131231329;
        registration_button_login = 2131231330;
        registration_button_registration = 2131231331;
        registration_gender = 2131231332;
        registration_gender_title = 2131231333;
        registration_password = 2131231334;
        registration_password_layout = 2131231335;
        registration_screenname = 2131231337;
        registration_terms = 2131231338;
        remarketing_banner = 2131231339;
        report_other_edit_text = 2131231341;
        report_reasons_prompt = 2131231342;
        reported_user_popup = 2131231343;
        retry_payment_button = 2131231344;
        retype_new_password_layout = 2131231345;
        revert_camera_btn = 2131231347;
        right_drawer_container = 2131231349;
        root_border = 2131231354;
        root_empty_chat = 2131231356;
        safe_mode_desc = 2131231358;
        safe_mode_layout = 2131231359;
        safe_mode_seek_bar = 2131231360;
        safe_mode_values_root = 2131231362;
        save_to_photos_check = 2131231363;
        screenname = 2131231366;
        search_all = 2131231372;
        search_criterias_age_range = 2131231378;
        search_criterias_container = 2131231379;
        search_criterias_layout = 2131231380;
        search_criterias_scrollview = 2131231381;
        search_fragment_root = 2131231384;
        search_gender = 2131231385;
        search_menu_age = 2131231389;
        search_no_matches = 2131231390;
        search_params_advanced = 2131231391;
        search_params_advances_list = 2131231392;
        search_params_child_frame = 2131231393;
        search_results_grid = 2131231395;
        search_user_button = 2131231397;
        search_user_is_new = 2131231398;
        search_user_is_online = 2131231399;
        search_with_video_checkbox = 2131231401;
        search_with_video_container = 2131231402;
        search_with_video_switch = 2131231403;
        section_chat_payment_container = 2131231405;
        section_chat_video_banner_container = 2131231406;
        section_payment_layer_photo_container = 2131231407;
        section_text = 2131231408;
        section_value = 2131231410;
        // send_feedback gets 2131231414, which starts the numbers after the unused 2131231413. The
        // send_ and sender_ assignments after it go up by one each, ending at
        // sender_video_button's 2131231428.
        send_feedback = 2131231414;
        send_flircast_button = 2131231415;
        send_from_camera_btn = 2131231416;
        send_from_fb_btn = 2131231417;
        send_from_gallery_btn = 2131231418;
        send_menu_close_btn = 2131231419;
        send_photo_menu_close_btn = 2131231420;
        send_video_btn = 2131231421;
        sender_edit_text = 2131231422;
        sender_gallery_button = 2131231423;
        sender_keyboard_button = 2131231424;
        sender_photos_button = 2131231425;
        sender_send_message_button = 2131231426;
        sender_smiles_button = 2131231427;
        sender_video_button = 2131231428;
        sent_photo = 2131231429;
        sent_video = 2131231430;
        service_alert_item = 2131231431;
        settings_back_button = 2131231432;
        settings_content_container = 2131231433;
        settings_list = 2131231434;
        settings_list_container = 2131231435;
        settings_toolbar = 2131231436;
        shadow_layer = 2131231437;
        show_search_params = 2131231442;
        side_banner_place = 2131231443;
        side_menu_header_location = 2131231444;
        side_menu_header_name = 2131231445;
        side_menu_header_user_photo = 2131231446;
        simpleTextView = 2131231448;
        site_activity_item = 2131231450;
        site_offers_item = 2131231451;
        skip_button = 2131231452;
        skip_capture_avatar_btn = 2131231453;
        // smile_pager_holder gets 2131231457, one past the unused 2131231456, matching the other
        // side of that gap at snackbar_action's literal 2131231458.
        smile_pager_holder = 2131231457;
        snackbar_text = 2131231459;
        space_near_fb_btn = 2131231461;
        special_proposition = 2131231463;
        start_animate_bg = 2131231471;
        start_animate_logo = 2131231473;
        start_login_with_email = 2131231476;
        start_reg_with_email = 2131231477;
        start_search_button = 2131231478;
        status_bar_dummy_view = 2131231480;
        status_online = 2131231482;
        step_back_button = 2131231483;
        step_bottom_container = 2131231484;
        step_buttons_container = 2131231485;
        step_description = 2131231486;
        step_icon = 2131231487;
        step_icon_backround = 2131231488;
        step_next_button = 2131231490;
        step_progress = 2131231491;
        step_title = 2131231492;
        steps_pager = 2131231493;
        sticker = 2131231494;
        stock_description = 2131231495;
        subscriptions_root = 2131231498;
        tab_counter = 2131231500;
        tab_icon = 2131231501;
        tab_indicator = 2131231502;
        tab_indicator_counter = 2131231503;
        tab_title = 2131231504;
        temp_photo_container = 2131231505;
        terms_toolbar = 2131231506;
        // text gets 2131231507 and textView gets 2131231511. text2, textSpacerNoButtons and
        // textSpacerNoTitle take the literals 2131231508 to 2131231510 between them.
        text = 2131231507;
        textView = 2131231511;
        text_bottom = 2131231512;
        text_container = 2131231513;
        title = 2131231519;
        toolbar = 2131231522;
        toolbar_title = 2131231523;
        toolbar_user_photo = 2131231524;
        top_image = 2131231527;
        touch_interceptor = 2131231529;
        triangle = 2131231533;
        txtCamera = 2131231534;
        txtFacebook = 2131231535;
        txtGallery = 2131231536;
        txtInstagram = 2131231537;
        type_desc = 2131231538;
        unread_messages_count = 2131231542;
        unsubscribe_from_all_item = 2131231543;
        up_to_send_photo_banner = 2131231546;
        up_to_view_button = 2131231547;
        upgrade_button = 2131231548;
        upload_media_button = 2131231550;
        user_action_chat = 2131231555;
        user_action_favorite = 2131231556;
        user_action_like = 2131231557;
        user_action_skip = 2131231559;
        user_action_wink = 2131231560;
        user_actions = 2131231561;
        user_activity_photo_container = 2131231562;
        user_age = 2131231563;
        user_avatar = 2131231564;
        user_avatar_empty_view = 2131231565;
        user_badge_freechat_normal = 2131231566;
        user_badge_new_normal = 2131231567;
        user_badge_new_small = 2131231568;
        user_badge_trusted_normal = 2131231569;
        user_badge_trusted_small = 2131231570;
        user_badge_video_normal = 2131231571;
        user_badge_video_small = 2131231572;
        user_badges = 2131231573;
        user_badges_text = 2131231574;
        user_basics = 2131231575;
        user_basics_shadow = 2131231576;
        user_block_report_container = 2131231577;
        user_chat_description = 2131231578;
        user_chat_name = 2131231579;
        user_chat_name_photo = 2131231580;
        user_gallery_photos = 2131231582;
        user_horizontal_profile_photos = 2131231583;
        user_id_text = 2131231584;
        user_info_block = 2131231587;
        user_info_container = 2131231588;
        user_info_header = 2131231590;
        user_info_list = 2131231591;
        user_info_report = 2131231592;
        user_info_scroll = 2131231593;
        user_info_text = 2131231594;
        user_list_container = 2131231596;
        user_location = 2131231597;
        user_media_counter = 2131231598;
        user_media_counter_container = 2131231599;
        user_media_counter_image = 2131231600;
        user_name = 2131231601;
        // user_photo gets 2131231602 and user_photo_online_status gets 2131231604.
        // user_photo_background's literal 2131231603 lies between them, so these assignments skip
        // one number.
        user_photo = 2131231602;
        user_photo_online_status = 2131231604;
        user_photo_section = 2131231605;
        user_photos = 2131231606;
        user_photos_count = 2131231607;
        user_profile_add_photo_video = 2131231608;
        user_profile_container = 2131231610;
        user_profile_empty_view = 2131231612;
        user_profile_header = 2131231613;
        user_profile_info_edit_container = 2131231614;
        user_profile_info_header = 2131231615;
        user_profile_info_list = 2131231616;
        user_profile_name_and_age = 2131231619;
        user_profile_photo = 2131231620;
        user_profile_photo_container = 2131231621;
        user_profile_photos = 2131231622;
        user_profile_photos_count = 2131231623;
        user_profile_profession = 2131231624;
        user_profile_search_actions = 2131231625;
        user_profile_upgrade = 2131231626;
        user_screenname = 2131231628;
        user_section = 2131231629;
        user_status = 2131231630;
        user_status_icon = 2131231631;
        vertical_photo_pager = 2131231636;
        video_action_remove = 2131231637;
        video_approve_message = 2131231638;
        video_button_space_left = 2131231639;
        video_button_space_right = 2131231640;
        video_decline_preview = 2131231641;
        video_declined_popup = 2131231642;
        video_for_switch = 2131231643;
        video_icon = 2131231644;
        video_list_container = 2131231645;
        video_player = 2131231646;
        video_player_container = 2131231647;
        video_preview = 2131231648;
        video_section = 2131231649;
        video_send_payment_layer_root = 2131231650;
        video_thumb = 2131231651;
        video_view = 2131231652;
        video_view_container = 2131231653;
        videoplayer_toolbar = 2131231654;
        we_reply_all_emails_prompt = 2131231657;
        // web_view gets 2131231658, the last assignment in the block. It lies between
        // we_reply_all_emails_prompt at 2131231657 and the literal wide at 2131231659.
        web_view = 2131231658;
    }
    /**
     * This field copies R.id.payment_divider instead of using a literal, so its value follows that
     * field whenever this class is compiled. It is a compile-time constant only if
     * R.id.payment_divider is one. Otherwise it is read at runtime while ViewIds is initialized,
     * which also initializes the class that holds R.id.payment_divider.
     */
    public static final int payment_divider = R.id.payment_divider;
}
