/*
 * When a photo page is selected, preloads photos for the manager's current position and that page
 * index, then moves the pager indicator to the same page.
 */
package com.galbeto.sdk.ui.fragment;

import android.support.v4.view.ViewPager;

class BduPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final LikeOrNotFragmentBDU fragment;

    BduPageChangeListener(LikeOrNotFragmentBDU fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        fragment.photoPreloader.preloadPhoto(fragment.likeOrNotManager.getCurrentPosition(), i);
        fragment.pagerIndicator.onPageSelected(i);
    }
}
