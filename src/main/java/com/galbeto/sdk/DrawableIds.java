package com.galbeto.sdk;

/**
 * The drawable resources the code names.
 */
public final class DrawableIds {
    public static final int ic_button_back_normal = R.drawable.ic_button_back_normal;
    public static final int photo_placeholder = R.drawable.photo_placeholder;
}
