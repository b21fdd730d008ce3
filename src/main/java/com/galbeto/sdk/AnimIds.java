/*
 * Holds the anim resource ids from R as constants under the names the code uses. Each is an id to
 * pass to calls such as AnimationUtils.loadAnimation or overridePendingTransition, not an
 * animation itself.
 */
package com.galbeto.sdk;

/**
 * The anim resources the code names.
 */
public final class AnimIds {
    public static final int slide_in_right_bn = R.anim.slide_in_right_bn;
    public static final int slide_out_right = R.anim.slide_out_right;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_out_left_bn = R.anim.slide_out_left_bn;
    public static final int icon_in_forward = R.anim.icon_in_forward;
    public static final int icon_out_forward = R.anim.icon_out_forward;
    public static final int icon_in_backward = R.anim.icon_in_backward;
    public static final int icon_out_backward = R.anim.icon_out_backward;
    public static final int show_chat_message = R.anim.show_chat_message;
}
