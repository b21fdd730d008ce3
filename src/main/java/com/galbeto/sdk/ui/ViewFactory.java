package com.galbeto.sdk.ui;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserInfoItem;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoItem;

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
}
