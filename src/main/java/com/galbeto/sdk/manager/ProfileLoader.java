package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.HashSet;
import java.util.Set;

import tn.phoenix.api.actions.ProfileAction;

/**
 * Requests the profiles lists show but don't have yet, once each while on its way; the profile
 * manager keeps the answers.
 */
public class ProfileLoader {

    private final DatingApplication application;
    private final Set<String> pending = new HashSet<>();

    public ProfileLoader(DatingApplication application) {
        this.application = application;
        application.getNetworkManager().register(this);
    }

    public void requestProfile(String userId, String tag) {
        if (pending.add(userId)) {
            application.getNetworkManager().requestProfile(userId, tag);
        }
    }

    public void onServerAction(ProfileAction action) {
        pending.remove(action.getUserId());
    }
}
