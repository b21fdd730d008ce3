package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;

import java.util.HashMap;
import java.util.Map;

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

    public Profile findProfile(String id) {
        return getProfile(id);
    }

    public boolean isCurrentUser(Profile profile) {
        return profile != null && profile.getId().equals(application.getSession().getUserId());
    }
}
