/*
 * On every global layout, stores the skip button's width as the shared hint-button width and
 * records start positions one such width outside each button: left of the skip button and right of
 * the like button.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.ViewTreeObserver;

class BduLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LikeOrNotFragmentBDU fragment;

    BduLayoutListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.hintButtonWidth = fragment.skipButton.getWidth();
        fragment.skipButtonStartX = fragment.skipButton.getX()
                - fragment.hintButtonWidth;
        fragment.likeButtonStartX = fragment.likeButton.getX()
                + fragment.hintButtonWidth;
    }
}
