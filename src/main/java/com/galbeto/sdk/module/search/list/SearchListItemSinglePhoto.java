package com.galbeto.sdk.module.search.list;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A search list item of one photo in its media container.
 */
public class SearchListItemSinglePhoto extends FrameLayout {

    private final MediaContainer mediaContainer;

    public SearchListItemSinglePhoto(Context context) {
        super(context);
        mediaContainer = new MediaContainer(context);
        addView(mediaContainer);
    }

    public MediaContainer getMediaContainer() {
        return mediaContainer;
    }
}
