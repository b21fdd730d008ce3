package com.galbeto.sdk.module.search.list;

import android.content.Context;

/**
 * A search list item of one video in its media container.
 */
public class SearchListItemSingleVideo extends SearchListItemSinglePhoto {

    public SearchListItemSingleVideo(Context context) {
        super(context);
    }
}
