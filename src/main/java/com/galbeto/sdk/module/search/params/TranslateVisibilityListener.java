/*
 * Receives ViewTranslator callbacks and mirrors the panel's shown or hidden state onto the
 * container view that holds the panel.
 */
package com.galbeto.sdk.module.search.params;

import android.view.View;

import com.galbeto.sdk.ui.widget.util.TranslateListener;

class TranslateVisibilityListener implements TranslateListener {

    final SearchParamsFragment fragment;
    final View parentView;

    TranslateVisibilityListener(SearchParamsFragment fragment, View parentView) {
        this.fragment = fragment;
        this.parentView = parentView;
    }

    @Override
    public void onShown() {
        parentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHidden() {
        // GONE rather than INVISIBLE, so the hidden container takes up no layout space and
        // receives no taps.
        parentView.setVisibility(View.GONE);
    }
}
