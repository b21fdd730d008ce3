package com.galbeto.sdk.module.profile.bdu.widgets;

import android.view.View;

import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.UnblockUserAction;

/**
 * Blocks the shown user, or unblocks a blocked one, at the server.
 */
class BlockClickListener implements View.OnClickListener {

    final ProfileViewBDU view;

    BlockClickListener(ProfileViewBDU view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        boolean block = !view.profile.isBlockedUser();
        view.profile.setBlockedUser(block);
        view.application.getNetworkManager().execute(block
                ? new BlockUserAction(view.profile.getId()) : new UnblockUserAction(view.profile.getId()));
    }
}
