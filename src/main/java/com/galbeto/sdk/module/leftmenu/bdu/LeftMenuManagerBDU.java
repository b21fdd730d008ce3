/*
 * Builds a side drawer menu on top of a list-based menu manager, with a custom header, a banner
 * slot and three menu keys. When the drawer is attached, the menu view is resized to a dimension
 * resource, the banner container is looked up in the root view and a side banner from the banner
 * manager is added to it. Menu entries come from createMenuItem per key: PROFILE and SETTINGS get
 * their own label and icon, and every other key, HEADER here, goes to the base class.
 */
package com.galbeto.sdk.module.leftmenu.bdu;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.ListLeftMenuManager;
import com.galbeto.sdk.model.SlideMenuItem;
import com.galbeto.sdk.ui.adapter.LeftMenuAdapter;
import com.galbeto.sdk.ui.widget.LeftMenuHeaderBDU;

import java.util.Arrays;
import java.util.List;

public class LeftMenuManagerBDU extends ListLeftMenuManager {

    /**
     * Null until onDrawerAttached finds it in the root view.
     */
    protected FrameLayout bannerContainer;

    public LeftMenuManagerBDU(Context context) {
        super(context);
    }

    @Override
    protected View createHeaderView() {
        return new LeftMenuHeaderBDU(application);
    }

    protected View createBannerView() {
        return application.getBannerManager().createSideBannerView();
    }

    @Override
    protected int getSectionLayoutId() {
        return LayoutResourceIds.section_left_menu_bdu;
    }

    @Override
    protected LeftMenuAdapter createAdapter() {
        // Each call builds a fresh header view for the adapter.
        return new LeftMenuAdapter(application, menuItems, createHeaderView());
    }

    private void addBanner() {
        // Must run after bannerContainer is found in onDrawerAttached; before that the field is
        // null.
        bannerContainer.addView(createBannerView());
    }

    @Override
    protected void onDrawerAttached(DrawerLayout drawerLayout) {
        super.onDrawerAttached(drawerLayout);
        // Sets the width only after the base attach step has run.
        getMenuLayoutParams(menuView).width = (int) application.getResources().getDimension(DimenIds.SideMenu_Width_BDU);
        bannerContainer = (FrameLayout) rootView.findViewById(ViewIds.side_banner_place);
        addBanner();
    }

    @Override
    protected List<String> getMenuKeys() {
        // The order of these keys is the order passed to the base menu manager.
        return Arrays.asList("HEADER", "PROFILE", "SETTINGS");
    }

    @Override
    protected SlideMenuItem createMenuItem(String key) {
        SlideMenuItem menuItem;
        switch (key) {
            case "PROFILE":
                menuItem = buildMenuItem(key, StringIds.side_navigation_profile, DrawableIds.ic_side_profile);
                break;
            case "SETTINGS":
                menuItem = buildMenuItem(key, StringIds.side_navigation_settings, DrawableIds.ic_side_settings_selected_bdu);
                break;
            default:
                // HEADER and any unknown key fall through to the base implementation.
                menuItem = super.createMenuItem(key);
                break;
        }
        return menuItem;
    }

    /**
     * Detaching does nothing here, and the banner stays in its container.
     */
    @Override
    protected void onDetach() {
    }

}
