package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

/**
 * Navigation away from a finished screen (back to the home) and to the own profile.
 */
public class NavigationManager {

    private final DatingApplication application;

    public NavigationManager(DatingApplication application) {
        this.application = application;
    }

    public void showOwnProfile() {
        application.getFragmentMediator().showMyProfile();
    }

    public void navigate() {
        application.getFragmentMediator().showHome();
    }
}
