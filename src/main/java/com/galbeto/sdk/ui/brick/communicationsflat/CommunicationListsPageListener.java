/*
 * Forwards page changes of the lists pager to its owning lists fragment. It passes the pager's
 * current item, read from the fragment's viewPager rather than from the callback's position
 * argument, to checkParentActionbarCompatCiews.
 */
package com.galbeto.sdk.ui.brick.communicationsflat;

import android.support.v4.view.ViewPager;

/**
 * Page listener for communication lists fragment
 */
class CommunicationListsPageListener extends ViewPager.SimpleOnPageChangeListener {
    final CommunicationListsFragment listsFragment;

    CommunicationListsPageListener(CommunicationListsFragment listsFragment) {
        this.listsFragment = listsFragment;
    }

    @Override
    public void onPageSelected(final int position) {
        listsFragment.checkParentActionbarCompatCiews(listsFragment.viewPager.getCurrentItem());
    }
}
