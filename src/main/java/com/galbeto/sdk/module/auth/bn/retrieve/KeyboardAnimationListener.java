/*
 * Opens the soft keyboard on the retrieve-password fragment once an animation ends, so the
 * keyboard appears only after the entering transition has played.
 */
package com.galbeto.sdk.module.auth.bn.retrieve;

import android.view.animation.Animation;

import com.galbeto.sdk.animation.BaseAnimationListener;

class KeyboardAnimationListener extends BaseAnimationListener {

    final RetrievePasswordFragment fragment;

    KeyboardAnimationListener(final RetrievePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.showKeyboard();
    }
}
