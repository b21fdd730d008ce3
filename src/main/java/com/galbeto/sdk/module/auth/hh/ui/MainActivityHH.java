/*
 * Main activity variant without a drawer, menu or event handling. The toolbar shows a back icon,
 * and tapping it acts like the back button. The session check sends a user who has no session and
 * no pending auth to the home screen; anyone else is tracked on the main screen and asked for
 * overlay permission when settings need it.
 */
package com.galbeto.sdk.module.auth.hh.ui;

import android.view.MenuItem;
import android.view.View;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.AppEvent;
import com.galbeto.sdk.ui.FragmentMediator;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.util.ActivityUtils;

public class MainActivityHH extends MainActivity {

    @Override
    protected void checkSession() {
        // Both conditions must hold to leave for home, so a pending auth keeps the user here even
        // when not yet logged in.
        if (!app.getSession().isLoggedIn() && !hasPendingAuth()) {
            getMediator().showHome();
        } else {
            analytics.trackMainScreen();
            // Permission is requested only when settings require an overlay and the app cannot
            // already draw one.
            if (app.getSettings().isOverlayRequired() && !ActivityUtils.canDrawOverlays(this)) {
                ActivityUtils.requestOverlayPermission(this);
            }
        }
    }

    @Override
    public FragmentMediator getMediator() {
        return mediator;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbar.setNavigationIcon(DrawableIds.ic_button_back_normal);
        // The menu button inherited from the base toolbar is hidden, in line with isMenuEnabled
        // returning false.
        View menuButton = toolbar.findViewById(ViewIds.menu_button);
        menuButton.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar navigation icon set above. A tap on it is routed to
        // onBackPressed and reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupDrawer() {
        //do not allow drawer
    }

    @Override
    public void onNavigationChanged() {
        //do nothing
    }

    @Override
    protected boolean isMenuEnabled() {
        return false;
    }

    @Override
    public void onEvent(AppEvent event) {
        //do nothing
    }
}
