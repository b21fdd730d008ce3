/*
 * Single callback handed one Profile; ProfileListener has the same shape.
 */
package com.galbeto.sdk.callbacks;

import tn.network.core.models.data.profile.Profile;

public interface ProfileCallback {
    void onProfileLoaded(Profile profile);
}
