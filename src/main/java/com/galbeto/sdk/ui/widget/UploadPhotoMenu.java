/*
 * Inflates an add button and four source buttons and gives all five one shared click listener. The
 * menu container is shown or hidden by fading its alpha. menuShown records the requested state as
 * each fade starts, so toggleMenu picks the opposite state even mid-fade.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * An add button that opens a menu of photo sources; a chosen source is posted on the app's bus.
 */
public class UploadPhotoMenu extends FrameLayout {

    final DatingApplication application;
    final View menuContainer;
    private boolean menuShown;

    public UploadPhotoMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        application = (DatingApplication) context.getApplicationContext();
        inflate(context, LayoutResourceIds.section_upload_photo_buttons_bn, this);
        menuContainer = findViewById(ViewIds.upload_photo_menu);
        View.OnClickListener listener = new UploadPhotoMenuClickListener(this);
        // Each of these ids must exist in the inflated layout, because the result of findViewById
        // is used without a check.
        for (int id : new int[]{ViewIds.btnAdd, ViewIds.btnFacebook, ViewIds.btnGallery, ViewIds.btnCamera, ViewIds.btnInstagram}) {
            findViewById(id).setOnClickListener(listener);
        }
    }

    public void toggleMenu() {
        if (menuShown) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    public void showMenu() {
        animateMenu(true);
    }

    public void hideMenu() {
        animateMenu(false);
    }

    private void animateMenu(boolean visible) {
        // Set before the fade completes, so a second toggle during the animation reverses the fade
        // instead of repeating it.
        menuShown = visible;
        menuContainer.animate().alpha(visible ? 1 : 0)
                .setListener(new UploadPhotoMenuAnimatorListener(this, visible));
    }
}
