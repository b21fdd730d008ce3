/*
 * Starts playback on the video section, then hides its play button, progress bar and preview image
 * and gives the video view focus.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

class UserVideoSectionHideRunnable implements Runnable {
    final UserVideoSection section;

    UserVideoSectionHideRunnable(UserVideoSection section) {
        this.section = section;
    }

    @Override
    public void run() {
        this.section.playVideo();
        this.section.playButton.setVisibility(View.GONE);
        this.section.progressBar.setVisibility(View.GONE);
        this.section.previewImage.setVisibility(View.GONE);
        this.section.videoView.requestFocus();
    }
}
