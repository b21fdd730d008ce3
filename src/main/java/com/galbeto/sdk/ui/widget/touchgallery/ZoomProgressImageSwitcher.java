/*
 * A frame with one full-size zoomable image; the placeholder goes on it at once, and loadMedia
 * either shows the error image or lets ImageLoader put the fetched image over the placeholder.
 */
package com.galbeto.sdk.ui.widget.touchgallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.Media;

/**
 * Shows a placeholder, then the media's image once loaded.
 */
public class ZoomProgressImageSwitcher extends FrameLayout {

    private final ZoomableImageView image;
    private int errorRes;

    public ZoomProgressImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ZoomableImageView(context);
        image.setId(ViewIds.image_for_switch);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlaceholderRes(int placeholderRes) {
        image.setImageResource(placeholderRes);
    }

    public void setErrorRes(int errorRes) {
        this.errorRes = errorRes;
    }

    public void loadMedia(Media media) {
        // The error image is used only when the URL is null and an error resource is set (0 means
        // unset); otherwise the loader gets the URL, and a null one just leaves the placeholder.
        if (media.getUrl() == null && errorRes != 0) {
            image.setImageResource(errorRes);
        } else {
            ImageLoader.load(image, media.getUrl());
        }
    }
}
