/*
 * Adds nothing to MediaListAdapter; it only narrows the owning list to a RecentMediaListOwnProfile
 * and passes both arguments through.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.ui.widget.communication.MediaListAdapter;

import java.util.List;

/**
 * The own gallery's device media.
 */
class OwnProfileMediaAdapter extends MediaListAdapter {

    OwnProfileMediaAdapter(RecentMediaListOwnProfile list, List<RecentMedia> items) {
        super(list, items);
    }
}
