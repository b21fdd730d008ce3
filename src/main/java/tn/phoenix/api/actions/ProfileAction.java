package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

/**
 * Asks for a user's full profile.
 */
public class ProfileAction extends ServerAction<Profile> {

    private final String userId;

    public ProfileAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
