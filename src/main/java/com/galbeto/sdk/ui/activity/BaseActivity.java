package com.galbeto.sdk.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.PermissionResultEvent;
import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * The base of the app's activities: holds the application and makes the mediator show its
 * fragments in this activity while it is in front. Back goes to the shown fragment first.
 */
public class BaseActivity extends AppCompatActivity {

    protected DatingApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        app = (DatingApplication) getApplication();
        app.getFragmentMediator().setActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        app.getFragmentMediator().setActivity(this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(ViewIds.content_container);
        if (!(fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        app.getEventBus().post(new PermissionResultEvent(grantResults));
    }
}
