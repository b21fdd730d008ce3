/*
 * Keeps the fragment's page indicator in step with the photo pager by passing it each newly
 * selected page position; scroll progress and scroll-state changes are ignored.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final UserProfileFragment fragment;

    PhotoPageChangeListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.pagerIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
