package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import com.galbeto.sdk.manager.BlockManager;

/**
 * Blocks the shown user, or unblocks a blocked one; the server's answer updates the label.
 */
class BlockClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BlockClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        BlockManager blockManager = view.application.getBlockManager();
        if (view.profile.isBlockedUser() || blockManager.getBlockedProfiles().contains(view.profile)) {
            blockManager.unblock(view.profile);
        } else {
            blockManager.block(view.profile);
        }
    }
}
