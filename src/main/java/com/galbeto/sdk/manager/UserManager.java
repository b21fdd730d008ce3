package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.HashMap;
import java.util.Map;

import tn.network.core.models.data.LikeOrNotUser;
import tn.network.core.models.data.profile.Profile;

/**
 * The profiles the server sent, by id, and the signed-in user's own.
 */
public class UserManager {

    protected final DatingApplication application;
    protected final Map<String, Profile> profiles = new HashMap<>();

    public UserManager(DatingApplication application) {
        this.application = application;
    }

    public Profile getCurrentUser() {
        return getProfile(application.getSession().getUserId());
    }

    public Profile getProfile(String id) {
        return profiles.get(id);
    }

    /** Keeps a profile the server sent; a partial one doesn't replace a full one. */
    public void putProfile(Profile profile) {
        Profile known = profiles.get(profile.getId());
        if (known == null || !known.isFullProfile() || profile.isFullProfile()) {
            profiles.put(profile.getId(), profile);
        }
    }

    public Profile findProfile(String id) {
        return getProfile(id);
    }

    public boolean isCurrentUser(Profile profile) {
        return profile != null && profile.getId().equals(application.getSession().getUserId());
    }

    /** The like-or-not user's profile, kept from the list until the server sends more. */
    public Profile getProfile(LikeOrNotUser user) {
        if (!profiles.containsKey(user.getId())) {
            profiles.put(user.getId(), user.getProfile());
        }
        return profiles.get(user.getId());
    }
}
