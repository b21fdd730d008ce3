/*
 * Adds network calls to the user manager's profile map. It sends profile and update actions, and
 * because it is registered for their results, it writes each returned profile into the inherited
 * map by id. A funnel result renames the current user and posts a ProfileUpdatedEvent.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ProfileUpdatedEvent;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.FunnelAction;
import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.UpdateProfileAction;

/**
 * Loads profiles from the server and keeps the answers; sends the own profile's changes.
 */
public class ProfileManager extends UserManager {

    public ProfileManager(DatingApplication application) {
        super(application);
        application.getNetworkManager().register(this);
    }

    public void requestOwnProfile() {
        // The null id is how this method asks for the own profile; the reply arrives in
        // onServerAction(ProfileAction).
        application.getNetworkManager().execute(new ProfileAction(null));
    }

    public boolean isProfileLoaded() {
        Profile user = getCurrentUser();
        // False while the current user is unknown or only a partial profile is held.
        return user != null && user.isFullProfile();
    }

    public void updateProfile(Profile profile) {
        application.getNetworkManager().execute(new UpdateProfileAction(profile));
    }

    public void onServerAction(ProfileAction action) {
        store(action.getData());
    }

    public void onServerAction(UpdateProfileAction action) {
        store(action.getData());
    }

    /** The screen name the server took is the own profile's at once. */
    public void onServerAction(FunnelAction action) {
        if (action.isSuccess() && action.getFunnelData() != null) {
            getCurrentUser().setLogin(action.getFunnelData().getScreenName());
            application.getEventBus().post(new ProfileUpdatedEvent());
        }
    }

    private void store(Profile profile) {
        // Unlike putProfile, this replaces any held profile, full or not; null data is skipped.
        if (profile != null) {
            profiles.put(profile.getId(), profile);
        }
    }
}
