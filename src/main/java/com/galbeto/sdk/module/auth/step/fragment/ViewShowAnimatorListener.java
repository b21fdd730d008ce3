/*
 * Animator listener that sets its view VISIBLE at the start of the animation, so the animated-in
 * view is shown for its whole run.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.util.AnimationEndAdapter;

class ViewShowAnimatorListener extends AnimationEndAdapter {

    final View view;

    ViewShowAnimatorListener(RegistrationFragmentStep step, View view) {
        this.step = step;
        this.view = view;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
