/*
 * Routes taps in the profile's action section to the fragment by view id: the chat action goes to
 * chat handling and the wink action to wink handling, and any other id is ignored.
 */
package com.galbeto.sdk.module.profile.bdu.fragment;

import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.widget.ActionClickListener;

class UserActionClickListener implements ActionClickListener {
    final UserProfileFragment fragment;

    UserActionClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onActionClick(View v) {
        int id = v.getId();
        if (id == ViewIds.user_action_chat) {
            fragment.onChatClicked();
        } else if (id == ViewIds.user_action_wink) {
            fragment.onWinkClicked();
        }
    }
}
