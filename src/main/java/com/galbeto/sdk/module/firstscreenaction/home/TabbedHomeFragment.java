/*
 * Base home screen that hosts one page per entry of the navigation_tab_items string array in a
 * ViewPager, with a tab layout and a custom toolbar. Tab names, not indexes, drive titles, page
 * creation, counters and saved state. onViewCreated builds tabNames before setupViews, so
 * subclasses that override updateTitle or the page listener can rely on it. A back press goes
 * first to the current page, then returns to the first tab, then starts a two-tap exit.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.galbeto.sdk.AppStringArrays;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ActivitiesUpdatedEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.widget.NavigationTabLayout;

import java.util.Arrays;
import java.util.List;

public abstract class TabbedHomeFragment extends BaseFragment {
    protected NavigationTabLayout tabLayout;
    protected TabsPagerAdapter pagerAdapter;
    protected Toolbar toolbar;
    protected ViewPager viewPager;
    /**
     * Fixed-size list backed by the resource array; read by the pager adapter, the titles and the
     * counters.
     */
    protected List<String> tabNames;
    /**
     * Set by the first back press on the first tab; the next press there moves the task to the
     * background.
     */
    private boolean exitPending;

    private ViewPager.OnPageChangeListener pageChangeListener = new PageSelectListener(this);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = (Toolbar) view.findViewById(ViewIds.home_toolbar);
        String[] baseTabStringArray = getApp().getResources().getStringArray(AppStringArrays.navigation_tab_items);
        tabNames = Arrays.asList(baseTabStringArray);
        // setupViews needs tabNames for the adapter count and the first title, and
        // restoreSelectedTab needs the pager that setupViews creates.
        setupViews();
        restoreSelectedTab(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        baseActivity.setSupportActionBar(toolbar);

    }

    @Override
    public void onStart() {
        super.onStart();
        // A pending exit is dropped each time the fragment starts again.
        exitPending = false;
    }

    @Override
    protected void initActionBar() {
        //do nothing, we override this behaviour
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listeners and SetupTabsRunnable check these cleared references before touching
        // views.
        toolbar = null;
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewPager != null) {
            // Stores the tab name, not its index, despite the key, so a changed tab order still
            // restores the same tab.
            outState.putString("last_selected_tab_index", tabNames.get(viewPager.getCurrentItem()));
        }
    }

    private void restoreSelectedTab(Bundle savedInstanceState) {
        int selectedTab = 0;
        if (savedInstanceState != null) {
            String lastTab = savedInstanceState.getString("last_selected_tab_index");
            // A missing or unknown name gives -1, which ViewPager clamps to the first page; saved
            // state takes precedence over arguments.
            selectedTab = tabNames.indexOf(lastTab);
        } else if (getArguments() != null) {
            String argumentTab = getArguments().getString("last_selected_tab_index");
            selectedTab = tabNames.indexOf(argumentTab);
        }
        viewPager.setCurrentItem(selectedTab);
    }


    private void setupViews() {
        viewPager = (ViewPager) getView().findViewById(ViewIds.pager);
        pagerAdapter = new TabsPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(getPageChangeListener());
        // Sets the first title before any page change fires; subclasses that override updateTitle
        // must have their views ready by this point.
        updateTitle(viewPager.getCurrentItem());

        tabLayout = (NavigationTabLayout) getView().findViewById(ViewIds.navigation_tabs);

        // Deferred through the view's message queue; SetupTabsRunnable skips the work if
        // onDestroyView ran first. The host activity must be a MainActivity.
        tabLayout.post(new SetupTabsRunnable(this));
        ((MainActivity) getActivity()).setNavigationTabs(tabLayout);
    }

    protected ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    protected void updateTitle(int pagerItemIndex) {
        int titleId;
        // Base titles per tab name; names outside these cases give titleId 0, which getString
        // cannot resolve.
        switch (tabNames.get(pagerItemIndex)) {
            case "tabSearch":
                titleId = StringIds.side_navigation_home;
                break;
            case "tabChats":
                titleId = StringIds.chat_action_private_chats;
                break;
            case "tabLoN":
                titleId = StringIds.side_navigation_like_or_not;
                break;
            case "tabActivities":
                titleId = StringIds.side_navigation_activities;
                break;
            case "tabOther":
                titleId = StringIds.app_name;
                break;
            default:
                titleId = 0;
                break;
        }
        toolbar.setTitle(getString(titleId));
    }


    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }


    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.HOMEPAGE;
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public void onEventMainThread(ActivitiesUpdatedEvent event) {
        int chatsCount = getApp().getChatManager().getUnreadChatsCount();
        int activitiesCount = getApp().getNotificationManager().getSavedNotifications().size();
        // A counter is set only when the layout holds more tabs than that tab's index; for
        // example, an activities tab at index 3 needs four tabs.
        if (tabLayout.getTabCount() > tabNames.indexOf("tabChats")) {
            tabLayout.getTab("tabChats").setCounter(chatsCount);
        }
        if (tabLayout.getTabCount() > tabNames.indexOf("tabActivities")) {
            tabLayout.getTab("tabActivities").setCounter(activitiesCount);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Worked sequence from tab 2 when the pages decline: the first press selects tab 0, the
        // second shows the exit toast and returns true, the third moves the task back and returns
        // false.
        int currentTab = viewPager.getCurrentItem();
        BaseFragment currentFragment = getTabFragment(currentTab);
        boolean consumed;
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            if (currentTab > 0) {
                consumed = true;
                viewPager.setCurrentItem(0);
            } else {
                if (exitPending) {
                    getActivity().moveTaskToBack(true);
                    exitPending = false;
                } else {
                    Toast.makeText(getApp(), String.format(getString(StringIds.tap_to_exit),
                            getString(StringIds.app_name)), Toast.LENGTH_SHORT).show();
                    exitPending = true;
                }
                // the back press is consumed only while waiting for the second tap
                consumed = exitPending;
            }
        } else {
            consumed = true;
        }
        return consumed;

    }

    private BaseFragment getTabFragment(int index) {
        TabsPagerAdapter adapter = (TabsPagerAdapter) viewPager.getAdapter();
        // instantiateItem returns the page already in the fragment manager or creates it; the
        // requested page must be a BaseFragment.
        return (BaseFragment) adapter.instantiateItem(viewPager, index);
    }

    public void selectTab(String tabName) {
        // An unknown name gives -1, which ViewPager clamps to the first page.
        int tabIndex = tabNames.indexOf(tabName);
        viewPager.setCurrentItem(tabIndex);
    }

}
