package com.galbeto.sdk.ui.activity;

import android.os.Bundle;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * Shows the mediator's auth form in its content container.
 */
public class AuthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResourceIds.activity_auth);
        if (savedInstanceState == null) {
            app.getFragmentMediator().showAuth();
        }
        onContentReady();
    }

    /**
     * Called once the content is in place.
     */
    protected void onContentReady() {
    }
}
