package com.galbeto.sdk.ui.widget;

import tn.network.core.models.data.Media;

/**
 * A media click listener serves where a photo click listener is taken.
 */
public interface OnMediaClickListener extends PhotoClickListener {
    void onMediaClick(Media media);

    @Override
    default void onPhotoClick(Media media) {
        onMediaClick(media);
    }
}
