package com.galbeto.sdk.ui.fragment;

import android.view.View;

/**
 * A tap on this button calls swipeRight on the fragment.
 */
class BduHideClickListener implements View.OnClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduHideClickListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.swipeRight();
    }
}
