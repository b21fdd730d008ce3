/*
 * Animator listener that hides its view with GONE once the animation finishes or is cancelled,
 * freeing the layout space it held.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.util.AnimationEndAdapter;

class ViewHideAnimatorListener extends AnimationEndAdapter {

    final View view;

    ViewHideAnimatorListener(RegistrationFragmentStep step, View view) {
        this.step = step;
        this.view = view;
    }

    final RegistrationFragmentStep step;

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
