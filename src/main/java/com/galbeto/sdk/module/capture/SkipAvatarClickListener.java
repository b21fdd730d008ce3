/*
 * Click handler for the skip button: it leaves the photo step without capturing and goes straight
 * to the main screen.
 */
package com.galbeto.sdk.module.capture;

import android.view.View;

class SkipAvatarClickListener implements View.OnClickListener {
    final CapturePhotoFragment fragment;

    SkipAvatarClickListener(CapturePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openMainScreen();
    }
}
