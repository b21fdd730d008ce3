/*
 * Copies the video switch's checked state into the fragment's searchData whenever the switch is
 * tapped.
 */
package com.galbeto.sdk.module.search.params;

import android.view.View;

import com.rey.material.widget.Switch;

class VideoSwitchClickListener implements View.OnClickListener {

    final VideoSearchParamsFragment fragment;
    final Switch switchView;

    VideoSwitchClickListener(VideoSearchParamsFragment fragment, Switch switchView) {
        this.fragment = fragment;
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        // The value is read at click time, so it is whatever checked state the switch reports when
        // the click is delivered.
        fragment.searchData.setOnlyWithVideo(switchView.isChecked());
    }
}
