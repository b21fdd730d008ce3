package com.galbeto.sdk;

/**
 * The drawable resources the code names.
 */
public final class DrawableIds {
    public static final int ic_button_back_normal = R.drawable.ic_button_back_normal;
    public static final int checkbox_fb_checked = R.drawable.checkbox_fb_checked;
    public static final int checkbox_fb_normal = R.drawable.checkbox_fb_normal;
    public static final int ic_present = R.drawable.ic_present;
    public static final int ic_id = R.drawable.ic_id;
    public static final int ic_shield = R.drawable.ic_shield;
    public static final int UserPhotoSection_EmptyResId_Large_Female = R.drawable.user_photo_empty_large_female;
    public static final int UserPhotoSection_EmptyResId_Large_Male = R.drawable.user_photo_empty_large_male;
    public static final int pager_indicator_dot = R.drawable.pager_indicator_dot;
    public static final int ic_side_profile = R.drawable.ic_side_profile;
    public static final int ic_side_settings_selected_bdu = R.drawable.ic_side_settings_selected_bdu;
}
