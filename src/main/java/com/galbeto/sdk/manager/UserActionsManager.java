/*
 * Sends a wink for a profile's id through the network manager. No result handler is registered
 * here.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SendWinkAction;

/**
 * Actions on other users sent to the server.
 */
public class UserActionsManager {

    private final DatingApplication application;

    public UserActionsManager(DatingApplication application) {
        this.application = application;
    }

    public void sendWink(Profile profile) {
        application.getNetworkManager().execute(new SendWinkAction(profile.getId()));
    }
}
