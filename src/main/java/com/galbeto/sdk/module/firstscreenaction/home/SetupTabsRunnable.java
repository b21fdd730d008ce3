/*
 * Posted to the tab layout's queue by setupViews, it links the tabs to the pager later and does
 * nothing if the view was destroyed in the meantime.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

class SetupTabsRunnable implements Runnable {
    final TabbedHomeFragment fragment;

    SetupTabsRunnable(TabbedHomeFragment tabbedHomeFragment) {
        fragment = tabbedHomeFragment;
    }

    @Override
    public void run() {
        if (fragment.tabLayout != null) {
            fragment.tabLayout.setupWithViewPager(fragment.viewPager);
        }
    }
}
