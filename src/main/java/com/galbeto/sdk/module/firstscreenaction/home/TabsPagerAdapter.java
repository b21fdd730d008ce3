/*
 * Pager adapter that builds one page per tab name, asking the fragment factory for four of the
 * five pages and creating the menu page directly; the page count follows tabNames.
 * FragmentPagerAdapter calls getItem only when it does not yet hold a fragment for that position.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    final TabbedHomeFragment fragment;

    protected Fragment createFragment(int pagerItemIndex) {
        Fragment page;
        // Names outside these five cases give a null page.
        switch (fragment.tabNames.get(pagerItemIndex)) {
            case "tabSearch":
                page = fragment.getFragmentFactory().createSearchFragment();
                break;
            case "tabChats":
                page = fragment.getFragmentFactory().createChatsFragment();
                break;
            case "tabLoN":
                page = fragment.getFragmentFactory().createLikeOrNotFragment();
                break;
            case "tabActivities":
                page = fragment.getFragmentFactory().createActivitiesFragment();
                break;
            case "tabOther":
                page = new LeftMenuFragment();
                break;
            default:
                page = null;
                break;
        }
        return page;
    }

    /**
     * The host's tabNames must be set before the pager queries getCount.
     */
    public TabsPagerAdapter(TabbedHomeFragment tabbedHomeFragment, FragmentManager fm) {
        super(fm);
        fragment = tabbedHomeFragment;
    }

    @Override
    public Fragment getItem(int pagerPos) {
        return createFragment(pagerPos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page title is empty, so tab labels do not come from here.
        return "";
    }

    @Override
    public int getCount() {
        return fragment.tabNames.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
