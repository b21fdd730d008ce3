/*
 * Forwards each page selection of the profile's photo pager to its pagerIndicator, so the
 * indicator follows the selected position.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.support.v4.view.ViewPager;

class PhotoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final ProfileViewBDU view;

    PhotoPageChangeListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.pagerIndicator.onPageSelected(position);
    }
}
