/*
 * One-shot layout listener that computes the collapsed top margin the same way
 * LayoutHeightListener does. It writes the margin straight into the root FrameLayout's layout
 * params instead of calling updateTopMargin, so it never touches the arrow, the child frame or the
 * translator. VideoSearchParamsFragment relies on this, because it never initializes those views.
 */
package com.galbeto.sdk.module.search.params;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.galbeto.sdk.util.UiUtils;

class TopMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SearchParamsFragment fragment;

    TopMarginLayoutListener(SearchParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so it runs for the first layout pass only.
        UiUtils.removeOnGlobalLayoutListener(fragment.getView(), this);

        DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
        int heightAfterCollapse = fragment.criteriaLayout.getHeight() + fragment.buttonContainer.getHeight();

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            int statusBarHeight = UiUtils.getStatusBarHeight(fragment.getContext());
            heightAfterCollapse += statusBarHeight;
        }

        // For example, with heightPixels 1280, criteria 500 and buttons 100, topMargin is 680.
        fragment.topMargin = displayMetrics.heightPixels - heightAfterCollapse;

        FrameLayout frame = (FrameLayout) fragment.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        params.topMargin = fragment.topMargin;
        // This applies the margin right away, whatever the panel's shown state.
        frame.setLayoutParams(params);

    }
}
