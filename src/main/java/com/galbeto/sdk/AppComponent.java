package com.galbeto.sdk;

import android.content.Context;

/**
 * What the app's parts share: the context views are built in (the activity in front, for its theme).
 */
public class AppComponent {

    private final DatingApplication application;

    public AppComponent(DatingApplication application) {
        this.application = application;
    }

    public Context getContext() {
        return application.getFragmentMediator().getCurrentActivity() != null
                ? application.getFragmentMediator().getCurrentActivity() : application;
    }
}
