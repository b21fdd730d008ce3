package com.galbeto.sdk.ui.fragment;

import android.view.View;

/**
 * A tap on this button calls swipeLeft on the fragment.
 */
class BduShowClickListener implements View.OnClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduShowClickListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.swipeLeft();
    }
}
