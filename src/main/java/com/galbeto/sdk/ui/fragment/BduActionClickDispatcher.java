/*
 * Routes taps on the BDU action buttons by view id: skip swipes the top card with false and like
 * swipes it with true, chat and wink call their own fragment handlers, and any other id is
 * ignored.
 */
package com.galbeto.sdk.ui.fragment;

import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.widget.ActionClickListener;

class BduActionClickDispatcher implements ActionClickListener {
    final LikeOrNotFragmentBDU fragment;

    BduActionClickDispatcher(LikeOrNotFragmentBDU fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionClick(View view) {
        int id = view.getId();

        if (id == ViewIds.user_action_skip) {
            fragment.swipeCard(false);
        } else if (id == ViewIds.user_action_like) {
            fragment.swipeCard(true);
        } else if (id == ViewIds.user_action_chat) {
            fragment.onChatClicked();
        } else if (id == ViewIds.user_action_wink) {
            fragment.onWinkClicked();
        }
    }
}
