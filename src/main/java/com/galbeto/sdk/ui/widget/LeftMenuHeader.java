/*
 * Side menu header view. The constructor inflates the layout from getLayoutId and sets the click
 * listener from createClickListener, and subclasses can override both. bindUser fills the photo,
 * name and location from the user manager's current user; it runs on attach and after a successful
 * own-profile response. The view is registered with the network manager only while it is attached
 * to a window.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

/**
 * The side menu's header: the signed-in user's photo, name and location, refreshed when the own
 * profile arrives; a tap opens the own profile.
 */
public class LeftMenuHeader extends FrameLayout {

    final DatingApplication application;

    public LeftMenuHeader(Context context) {
        super(context);
        application = (DatingApplication) context.getApplicationContext();
        // getLayoutId and createClickListener are called from this constructor, so an override
        // runs before the subclass's own fields are set and must not depend on them.
        inflate(context, getLayoutId(), this);
        setOnClickListener(createClickListener());
    }

    private void bindUser() {
        Profile user = application.getUserManager().getCurrentUser();
        // With no current user, the views keep whatever they showed before.
        if (user != null) {
            ((UserRoundedPhoto) findViewById(ViewIds.side_menu_header_user_photo)).setProfile(user);
            ((TextView) findViewById(ViewIds.side_menu_header_name)).setText(user.getLogin());
            ((TextView) findViewById(ViewIds.side_menu_header_location)).setText(user.getLocationString());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindUser();
        // This registration is paired with onDetachedFromWindow, which undoes it before the view
        // leaves the window.
        application.getNetworkManager().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        application.getNetworkManager().unregister(this);
        super.onDetachedFromWindow();
    }

    public void onServerAction(ProfileAction action) {
        // Only a successful response for the user's own profile rebinds the header; other users'
        // profiles are ignored.
        if (action.isSuccess() && action.isOwnProfileRequest()) {
            bindUser();
        }
    }

    protected int getLayoutId() {
        return LayoutResourceIds.left_menu_header;
    }

    protected OnClickListener createClickListener() {
        return new LeftMenuHeaderClickListener(this);
    }
}
