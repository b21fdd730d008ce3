/*
 * Builds the drawer's side menu through overridable steps: attach inflates the section layout into
 * the drawer's left container, creates one SlideMenuItem per key of getMenuKeys, binds them to the
 * list through createAdapter and finally calls onDrawerAttached. Subclasses change keys, items,
 * header, layout or adapter by overriding the protected hooks. detach removes the inflated view,
 * empties the items and calls onDetach, so a later attach starts again from an empty list. A tap
 * looks up the tapped row's item by its list position.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.SlideMenuItem;
import com.galbeto.sdk.ui.adapter.LeftMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's side menu: a list of rows, one per key of getMenuKeys(), put into the drawer's
 * left container. A tap opens the row's screen and closes the drawer.
 */
public class ListLeftMenuManager implements AdapterView.OnItemClickListener {

    protected final DatingApplication application;
    protected final List<SlideMenuItem> menuItems = new ArrayList<>();
    protected View menuView;
    protected View rootView;
    private DrawerLayout drawerLayout;

    public ListLeftMenuManager(Context context) {
        application = (DatingApplication) context.getApplicationContext();
    }

    public void attach(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        menuView = drawerLayout.findViewById(ViewIds.left_drawer_container);
        // Inflated with attachToRoot false so layout params come from the container, and added to
        // it explicitly on the next line.
        rootView = LayoutInflater.from(drawerLayout.getContext()).inflate(getSectionLayoutId(), (ViewGroup) menuView, false);
        ((ViewGroup) menuView).addView(rootView);
        // Items are created before the adapter because createAdapter hands this same list to the
        // adapter.
        for (String key : getMenuKeys()) {
            menuItems.add(createMenuItem(key));
        }
        ListView list = (ListView) rootView.findViewById(ViewIds.left_menu_list);
        list.setAdapter(createAdapter());
        list.setOnItemClickListener(this);
        // The hook runs last, so a subclass sees the list, adapter and click listener already in
        // place.
        onDrawerAttached(drawerLayout);
    }

    public void detach() {
        ((ViewGroup) menuView).removeView(rootView);
        // Without clearing, a second attach would append a second copy of every row.
        menuItems.clear();
        onDetach();
    }

    protected void onDrawerAttached(DrawerLayout drawerLayout) {
    }

    protected void onDetach() {
    }

    protected View createHeaderView() {
        // null means the adapter gets no header view.
        return null;
    }

    protected int getSectionLayoutId() {
        return LayoutResourceIds.section_left_menu;
    }

    protected LeftMenuAdapter createAdapter() {
        return new LeftMenuAdapter(application, menuItems, createHeaderView());
    }

    protected List<String> getMenuKeys() {
        List<String> keys = new ArrayList<>();
        // The base menu has a single HEADER row, whose item from createMenuItem has no title and
        // icon 0.
        keys.add("HEADER");
        return keys;
    }

    protected SlideMenuItem createMenuItem(String key) {
        return new SlideMenuItem(key, null, 0);
    }

    protected SlideMenuItem buildMenuItem(String key, int titleId, int iconId) {
        return new SlideMenuItem(key, application.getString(titleId), iconId);
    }

    protected ViewGroup.LayoutParams getMenuLayoutParams(View menuView) {
        return menuView.getLayoutParams();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only PROFILE and SETTINGS open a screen; any other type, HEADER included, just closes
        // the drawer.
        switch (menuItems.get(position).getType()) {
            case "PROFILE":
                application.getFragmentMediator().showMyProfile();
                break;
            case "SETTINGS":
                application.getFragmentMediator().showSettings();
                break;
        }
        drawerLayout.closeDrawers();
    }
}
