/*
 * Maps a profile's online flag to one of two drawable ids.
 */
package com.galbeto.sdk.manager;

import com.galbeto.sdk.DrawableIds;

import tn.network.core.models.data.profile.Profile;

/**
 * The online status icon of a user.
 */
public class OnlineStatusResolver {

    public int getStatusIcon(Profile profile) {
        return profile.isOnline() ? DrawableIds.ic_status_online : DrawableIds.ic_status_offline;
    }

    /**
     * Returns the same id as getStatusIcon.
     */
    public int getStatusIconResId(Profile profile) {
        return getStatusIcon(profile);
    }
}
