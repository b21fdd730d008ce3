/*
 * Colour resource ids from R; a colour resource may be one colour or a state list, so resolve each
 * with the matching Resources call.
 */
package com.galbeto.sdk;

/**
 * The colour resources the code names.
 */
public final class ColorIds {
    public static final int wheel_text_selected = R.color.wheel_text_selected;
    public static final int AuthFb_Registration_linksColor = R.color.AuthFb_Registration_linksColor;
    public static final int style_text = R.color.style_text;
    public static final int style_text_inverse = R.color.style_text_inverse;
    public static final int accent = R.color.accent;
}
