package tn.phoenix.api.actions;

import tn.network.core.models.data.profile.Profile;

/**
 * Sends the signed-in user's changed profile; the server answers the stored one.
 */
public class UpdateProfileAction extends ServerAction<Profile> {

    private final Profile profile;

    public UpdateProfileAction(Profile profile) {
        this.profile = profile;
    }
}
