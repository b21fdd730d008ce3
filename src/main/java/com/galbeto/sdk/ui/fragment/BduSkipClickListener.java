package com.galbeto.sdk.ui.fragment;

import android.view.View;

/**
 * A tap on the skip hint button calls swipeLeft on the fragment.
 */
class BduSkipClickListener implements View.OnClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduSkipClickListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.swipeLeft();
    }
}
