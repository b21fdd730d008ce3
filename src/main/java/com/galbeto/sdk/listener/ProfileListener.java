/*
 * Single method taking a Profile; same shape as ProfileCallback, different name.
 */
package com.galbeto.sdk.listener;

import tn.network.core.models.data.profile.Profile;

public interface ProfileListener {
    void bindProfile(Profile profile);
}
