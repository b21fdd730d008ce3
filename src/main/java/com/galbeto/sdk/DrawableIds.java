package com.galbeto.sdk;

/**
 * The drawable resources the code names.
 */
public final class DrawableIds {
    public static final int ic_button_back_normal = R.drawable.ic_button_back_normal;
    public static final int photo_placeholder = R.drawable.photo_placeholder;
    public static final int UserPhotoSection_EmptyResId_Large_Female = R.drawable.user_photo_empty_large_female;
    public static final int UserPhotoSection_EmptyResId_Large_Male = R.drawable.user_photo_empty_large_male;
    public static final int pager_indicator_dot = R.drawable.pager_indicator_dot;
}
