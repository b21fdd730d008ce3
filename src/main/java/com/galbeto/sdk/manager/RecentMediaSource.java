package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.RecentMedia;

/**
 * Lists the device's recent media of the chosen type.
 */
public interface RecentMediaSource {
    void onMediaTypeSelected(RecentMedia.MediaType mediaType);
}
