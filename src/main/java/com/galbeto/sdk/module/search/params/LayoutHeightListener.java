/*
 * Measures the search panel once after its first layout and turns the measured heights into the
 * fragment's collapsed top margin. It then hands off to updateTopMargin, which applies that margin
 * and sets the arrow and child frame to match.
 */
package com.galbeto.sdk.module.search.params;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.galbeto.sdk.util.UiUtils;

class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SearchParamsFragment fragment;

    LayoutHeightListener(SearchParamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself before doing anything else, so it runs only once; later
        // layout passes do not recompute the margin.
        UiUtils.removeOnGlobalLayoutListener(fragment.getView(), this);

        DisplayMetrics displayMetrics = fragment.getResources().getDisplayMetrics();
        // The heights are only known after a layout pass, which is why this runs from a global
        // layout callback rather than from initUi.
        int heightAfterCollapse = fragment.criteriaLayout.getHeight() + fragment.buttonContainer.getHeight();

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            int statusBarHeight = UiUtils.getStatusBarHeight(fragment.getContext());
            heightAfterCollapse += statusBarHeight;
        }

        // Screen height minus the visible parts gives the collapsed offset: with heightPixels
        // 1920, criteria 600 and buttons 120, topMargin is 1200, leaving only the criteria and
        // buttons on screen.
        fragment.topMargin = displayMetrics.heightPixels - heightAfterCollapse;
        fragment.updateTopMargin();
    }
}
