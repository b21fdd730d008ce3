/*
 * Keeps the blocked profiles in a local list and sets each profile's blocked flag before sending
 * the block or unblock request. The list and the flag therefore change at once, whatever the
 * server answers.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.BlockUserAction;
import tn.phoenix.api.actions.UnblockUserAction;

/**
 * The users the signed-in user blocked; blocking and unblocking go to the server.
 */
public class BlockManager {

    private final DatingApplication application;
    private final List<Profile> blockedProfiles = new ArrayList<>();

    public BlockManager(DatingApplication application) {
        this.application = application;
    }

    public List<Profile> getBlockedProfiles() {
        return blockedProfiles;
    }

    /**
     * No duplicate check: blocking a profile twice adds it twice, and unblock removes one entry,
     * matched by equals.
     */
    public void block(Profile profile) {
        blockedProfiles.add(profile);
        profile.setBlockedUser(true);
        application.getNetworkManager().execute(new BlockUserAction(profile.getId()));
    }

    public void unblock(Profile profile) {
        blockedProfiles.remove(profile);
        profile.setBlockedUser(false);
        application.getNetworkManager().execute(new UnblockUserAction(profile.getId()));
    }
}
