/*
 * Animator listener that sets its view to GONE when the animation ends, which also happens after a
 * cancel, so the hidden step view stops taking layout space.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.util.AnimationEndAdapter;

class StepViewHideAnimatorListener extends AnimationEndAdapter {
    final View view;

    StepViewHideAnimatorListener(RegistrationFragmentStep step, View view) {
        this.step = step;
        this.view = view;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
