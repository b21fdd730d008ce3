/*
 * Handles a tap on the block button: records the block tracking event, has the fragment flip the
 * user's block state, then relabels the button.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import com.galbeto.sdk.model.GATracking.CustomEvent;

class BlockClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    BlockClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.getDatingApplication().getTracker().trackCustomEvent(CustomEvent.OTHERPROFILE_CLICK_BLOCK_OK);
        fragment.toggleBlock();
        // Runs after toggleBlock so the label is chosen from the block state that the toggle
        // produced.
        fragment.updateBlockButton();
    }
}
