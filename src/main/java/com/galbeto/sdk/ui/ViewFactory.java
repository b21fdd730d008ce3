package com.galbeto.sdk.ui;

import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.firstscreenaction.widget.UserGridItemBDU;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoItem;
import com.galbeto.sdk.ui.widget.banner.SideBanner;
import com.galbeto.sdk.ui.widget.UserGridItemBase;

/**
 * Builds the app's list items; the template's factory overrides its choices.
 */
public class ViewFactory {

    protected final DatingApplication application;

    public ViewFactory(DatingApplication application) {
        this.application = application;
    }

    public UserProfileInfoItem createUserProfileInfoItem() {
        return new UserProfileInfoItem(application);
    }

    public UserInfoItem createUserInfoItem() {
        return new UserInfoItem(application);
    }

    public SideBanner createSideBanner() {
        return new SideBanner(application);
    }

    public View createSearchItemView() {
        return createUserGridItem();
    }

    public UserGridItemBase createUserGridItem() {
        return new UserGridItemBDU(application);
    }
}
