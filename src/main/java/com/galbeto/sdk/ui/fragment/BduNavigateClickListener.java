/*
 * Any click asks the application's navigation manager to navigate; the clicked view and fragment
 * state are not used.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

class BduNavigateClickListener implements View.OnClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduNavigateClickListener(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getApplication().getNavigationManager()
                .navigate();
    }
}
