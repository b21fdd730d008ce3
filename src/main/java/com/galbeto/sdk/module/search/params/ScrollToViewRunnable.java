/*
 * Deferred scroll used by SearchParamsFragment.scrollToView: it smoothly scrolls the
 * NestedScrollView vertically to the target view's bottom edge.
 */
package com.galbeto.sdk.module.search.params;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

class ScrollToViewRunnable implements Runnable {

    final SearchParamsFragment fragment;
    final NestedScrollView scrollView;
    final View targetView;

    ScrollToViewRunnable(SearchParamsFragment fragment, NestedScrollView scrollView, View targetView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        // getBottom is measured in targetView's parent's coordinates, and the scroll view clamps
        // the requested y to its scroll range.
        scrollView.smoothScrollTo(0, targetView.getBottom());
    }
}
