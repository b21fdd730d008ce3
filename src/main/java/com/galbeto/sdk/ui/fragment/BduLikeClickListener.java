package com.galbeto.sdk.ui.fragment;

import android.view.View;

/**
 * A tap on the like hint button calls swipeRight on the fragment.
 */
class BduLikeClickListener implements View.OnClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduLikeClickListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.swipeRight();
    }
}
