package com.galbeto.sdk.ui.brick.communicationsflat;

import com.galbeto.sdk.ui.fragment.BaseFragment;

/**
 * Gives the activity's toolbar back to the chats screen after a chat's own toolbar.
 */
final class ChatToolbarHelper {

    private ChatToolbarHelper() {
    }

    static void resetToolbar(BaseFragment fragment) {
        fragment.getMainActivity().getToolbar().setTitle(fragment.getToolbarTitle());
    }
}
