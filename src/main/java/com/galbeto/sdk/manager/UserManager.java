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

    /**
     * The like-or-not user's profile: the list's, with its wink state, over another list's (a
     * chat's) until the server sends the full one.
     */
    public Profile getProfile(LikeOrNotUser user) {
        putProfile(user.getProfile());
        return profiles.get(user.getId());
    }
}
