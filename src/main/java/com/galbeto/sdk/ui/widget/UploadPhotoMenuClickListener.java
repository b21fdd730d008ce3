/*
 * Dispatches taps in the upload-photo menu by view id: the add button toggles the menu, and each
 * source button posts its upload event on the application event bus and hides the menu; other ids
 * are ignored.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.photo.BusEventUploadFromCamera;
import com.galbeto.sdk.events.photo.BusEventUploadFromFacebook;
import com.galbeto.sdk.events.photo.BusEventUploadFromGallery;
import com.galbeto.sdk.events.photo.BusEventUploadFromInstagram;

class UploadPhotoMenuClickListener implements View.OnClickListener {
    final UploadPhotoMenu menu;

    UploadPhotoMenuClickListener(UploadPhotoMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btnAdd) {
            this.menu.toggleMenu();
        } else if (v.getId() == ViewIds.btnFacebook) {
            this.menu.application.getEventBus().post(new BusEventUploadFromFacebook());
            this.menu.hideMenu();
        } else if (v.getId() == ViewIds.btnGallery) {
            this.menu.application.getEventBus().post(new BusEventUploadFromGallery());
            this.menu.hideMenu();
        } else if (v.getId() == ViewIds.btnCamera) {
            // Camera is the one source that hides the menu before posting its event rather than
            // after.
            this.menu.hideMenu();
            this.menu.application.getEventBus().post(new BusEventUploadFromCamera());
        } else if (v.getId() == ViewIds.btnInstagram) {
            this.menu.application.getEventBus().post(new BusEventUploadFromInstagram());
            this.menu.hideMenu();
        }
    }
}
