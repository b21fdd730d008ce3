/*
 * Animator listener that makes its view VISIBLE as soon as a show animation starts, so the step
 * view is on screen while it animates in.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.util.AnimationEndAdapter;

class StepViewShowAnimatorListener extends AnimationEndAdapter {
    final View view;

    StepViewShowAnimatorListener(RegistrationFragmentStep step, View view) {
        this.step = step;
        this.view = view;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
