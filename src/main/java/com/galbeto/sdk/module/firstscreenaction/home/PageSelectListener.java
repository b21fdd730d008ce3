/*
 * Default page listener of the tabbed home screen; each selected page retitles the toolbar, which
 * is skipped once onDestroyView has cleared it.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v4.view.ViewPager;

class PageSelectListener extends ViewPager.SimpleOnPageChangeListener {
    final TabbedHomeFragment fragment;

    PageSelectListener(TabbedHomeFragment tabbedHomeFragment) {
        fragment = tabbedHomeFragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.toolbar != null) {
            fragment.updateTitle(position);
        }
    }
}
