package com.galbeto.sdk.module.auth.bn.animation;

import com.galbeto.sdk.ui.animation.BaseAnimation;

/**
 * The auth screens' animation of the new design.
 */
public class AuthAnimationBN extends BaseAnimation {
}
