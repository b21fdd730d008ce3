package com.galbeto.sdk.module.auth.step.widget.genderselector;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Draws the eye to a gender button: it grows a little and back, fading in from hidden when asked.
 */
final class SelectionAnimator {

    private SelectionAnimator() {
    }

    static Animator createAnimator(View view, long duration, boolean fadeIn) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", fadeIn ? 0f : view.getAlpha(), 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
        animator.setDuration(duration);
        return animator;
    }
}
