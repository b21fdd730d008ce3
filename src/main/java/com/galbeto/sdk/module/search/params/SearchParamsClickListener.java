/*
 * Collapses the panel when its parent view is tapped; SearchParamsFragment.initUi installs it on
 * the container around the panel.
 */
package com.galbeto.sdk.module.search.params;

import android.view.View;

class SearchParamsClickListener implements View.OnClickListener {

    final SearchParamsFragment fragment;

    SearchParamsClickListener(SearchParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.collapse();
    }
}
