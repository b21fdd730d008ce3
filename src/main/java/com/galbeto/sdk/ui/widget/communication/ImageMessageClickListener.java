/*
 * Told which image message the user tapped in an image row.
 */
package com.galbeto.sdk.ui.widget.communication;

import com.galbeto.sdk.model.ImageMailMessage;

public interface ImageMessageClickListener {
    void onImageClick(ImageMailMessage message);
}
