/*
 * A TabLayout whose tabs, once it is attached to a ViewPager, each get a NavigationTab view built
 * by the application's UI factory. Tab i takes its icon, view id and unread counter from entry i
 * of the navigation_tab_items string array, so the array order must match the pager's pages. The
 * tabs list is kept in the same order as tabNames, so getTab can find a tab by its name.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;

import com.galbeto.sdk.AppStringArrays;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationTabLayout extends TabLayout {

    private DatingApplication app;

    private List<NavigationTab> tabs = new ArrayList<>();

    private List<String> tabNames;

    public NavigationTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        tabNames = Arrays.asList(context.getResources().getStringArray(AppStringArrays.navigation_tab_items));
        init();
    }

    private void init() {
        app = (DatingApplication) getContext().getApplicationContext();
        setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        // Cleared so that a second setup does not add to tabs from an earlier pager.
        tabs.clear();

        // The unread counts are read once at setup; later changes must go through the tabs
        // returned by getTab.
        int chatsCount = app.getChatManager().getUnreadChatsCount();
        int activitiesCount = app.getActivityManager().getUnreadActivities().size();

        for (int i = 0; i < getTabCount(); i++) {
            NavigationTab tab = app.getUiFactory().createNavigationTab();
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            getTabAt(i).setCustomView(tab);
            tabs.add(i, tab);

            // A name matching no case leaves the icon at 0 and sets no id or counter.
            int iconResId = 0;

            switch (tabNames.get(i)) {
                case "tabChats":
                    iconResId = DrawableIds.ic_navigation_chats;
                    tab.setCounter(chatsCount);
                    tab.setId(ViewIds.navigation_tab_chats);
                    break;
                case "tabLoN":
                    iconResId = DrawableIds.menu_like_or_not_selector;
                    tab.setId(ViewIds.navigation_tab_lon);
                    break;
                case "tabActivities":
                    iconResId = DrawableIds.ic_navigation_activity;
                    tab.setCounter(activitiesCount);
                    tab.setId(ViewIds.navigation_tab_activities);
                    break;
                case "tabSearch":
                    iconResId = DrawableIds.ic_navigation_search;
                    tab.setId(ViewIds.navigation_tab_search);
                    break;
                case "tabOther":
                    iconResId = DrawableIds.ic_navigation_other;
                    tab.setId(ViewIds.navigation_tab_other);
                    break;
            }
            tab.setIcon(iconResId);
        }
    }

    public NavigationTab getTab(String tag) {
        // An unknown tag gives index -1, and calling this before setupWithViewPager leaves the
        // list empty; either way tabs.get throws IndexOutOfBoundsException.
        return tabs.get(tabNames.indexOf(tag));
    }

}
