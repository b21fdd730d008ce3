package com.galbeto.sdk;

/**
 * The drawable resources the code names.
 */
public final class DrawableIds {
    public static final int ic_button_back_normal = R.drawable.ic_button_back_normal;
    public static final int checkbox_fb_checked = R.drawable.checkbox_fb_checked;
    public static final int checkbox_fb_normal = R.drawable.checkbox_fb_normal;
}
