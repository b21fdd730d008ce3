package com.galbeto.sdk.manager;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * The profiles the user blocked.
 */
public class BlockManager {

    private final List<Profile> blockedProfiles = new ArrayList<>();

    public List<Profile> getBlockedProfiles() {
        return blockedProfiles;
    }
}
