package com.galbeto.sdk;

/**
 * The colour resources the code names.
 */
public final class ColorIds {
    public static final int wheel_text_selected = R.color.wheel_text_selected;
}
