/*
 * Callback interface for a tap on a photo; it receives the tapped media.
 */
package com.galbeto.sdk.ui.widget;

import tn.network.core.models.data.Media;

public interface PhotoClickListener {
    void onPhotoClick(Media media);
}
