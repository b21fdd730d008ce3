/*
 * Asks the application for its view factory on every call, so it works only after the
 * application's onCreate has set the factory.
 */
package com.galbeto.sdk.manager;

import android.view.View;

import com.galbeto.sdk.DatingApplication;

/**
 * Creates the app's banners through the view factory.
 */
public class BannerManager {

    private final DatingApplication application;

    public BannerManager(DatingApplication application) {
        this.application = application;
    }

    public View createSideBannerView() {
        return application.getViewFactory().createSideBanner();
    }
}
