/*
 * Page listener of the branded home screen: it retitles the toolbar, then refreshes activities.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v4.view.ViewPager;

class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final BduHomeFragment fragment;

    TabPageChangeListener(BduHomeFragment bduHomeFragment) {
        fragment = bduHomeFragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.toolbar != null) {
            fragment.updateTitle(position);
        }
        // Called before currentTab is updated, so it checks the tab being left.
        fragment.refreshActivities();
        fragment.currentTab = position;
    }
}
