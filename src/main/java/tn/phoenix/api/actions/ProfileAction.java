package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

/**
 * Asks for a profile in full: the given user's, or the signed-in user's own when userId is null.
 */
public class ProfileAction extends ServerAction<Profile> {

    private final String userId;

    public ProfileAction(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOwnProfileRequest() {
        return userId == null;
    }
}
