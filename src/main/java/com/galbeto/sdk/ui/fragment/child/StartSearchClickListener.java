package com.galbeto.sdk.ui.fragment.child;

import android.view.View;

/**
 * Searches with the criteria chosen in the panel.
 */
class StartSearchClickListener implements View.OnClickListener {

    final BaseSearchParamsFragment fragment;

    StartSearchClickListener(BaseSearchParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.search();
    }
}
