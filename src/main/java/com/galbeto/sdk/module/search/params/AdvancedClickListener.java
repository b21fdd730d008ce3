/*
 * Turns a tap on the panel's advanced-criteria row into a call to
 * SearchParamsFragment.updateTopMargin, which switches the panel between its collapsed and
 * expanded positions.
 */
package com.galbeto.sdk.module.search.params;

import android.view.View;

public class AdvancedClickListener implements View.OnClickListener {

    final SearchParamsFragment fragment;

    protected AdvancedClickListener(SearchParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updateTopMargin();
    }
}
