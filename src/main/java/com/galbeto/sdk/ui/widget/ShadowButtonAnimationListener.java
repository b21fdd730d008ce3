/*
 * Drives the shadow button's drawing: each frame stores the animator's Float value as
 * animationProgress and invalidates the button so it redraws with that value.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.ValueAnimator;

class ShadowButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final ShadowButton button;

    ShadowButtonAnimationListener(ShadowButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.button.animationProgress = (Float) animation.getAnimatedValue();
        this.button.invalidate();
    }
}
