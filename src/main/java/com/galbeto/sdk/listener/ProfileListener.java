package com.galbeto.sdk.listener;

import tn.network.core.models.data.profile.Profile;

/**
 * A view that shows a profile.
 */
public interface ProfileListener {
    void bindProfile(Profile profile);
}
