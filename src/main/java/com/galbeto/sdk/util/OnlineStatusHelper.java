package com.galbeto.sdk.util;

import com.galbeto.sdk.DrawableIds;

import tn.network.core.models.data.profile.Profile;

/**
 * The status icon beside a user's name. The server sends no online state, so every user shows as
 * offline.
 */
public class OnlineStatusHelper {

    public int getStatusIconResId(Profile profile) {
        return DrawableIds.ic_status_offline;
    }
}
