/*
 * Own-profile variant of the recent-media list, with its own decoration padding and adapter class;
 * it rebuilds the adapter when a media type is picked while the list has no items.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.ui.widget.communication.MediaListAdapter;
import com.galbeto.sdk.ui.widget.communication.RecentMediaList;

public class RecentMediaListOwnProfile extends  RecentMediaList {

    public RecentMediaListOwnProfile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override protected int getDecorationPadding() {
        // Padding in pixels, taken from the own-profile gallery dimension.
        return context.getResources().getDimensionPixelSize(DimenIds.OwnProfile_Gallery_Decoration_Padding);
    }

    @Override public void onMediaTypeSelected(RecentMedia.MediaType mediaType) {
        super.onMediaTypeSelected(mediaType);
        updateAdapterIfEmpty();
    }

    public void updateAdapterIfEmpty() {
        // A fresh adapter is set only when mediaItems is empty; otherwise the current adapter
        // stays.
        if (mediaItems.size() == 0) {
            setAdapter(createAdapter());
        }
    }

    @Override protected MediaListAdapter createAdapter() {
        // Hands the adapter this list view and the same mediaItems reference that it holds.
        return new OwnProfileMediaAdapter(this, mediaItems);
    }
}
