package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.profile.Profile;

/**
 * A user's photo, loaded from the server.
 */
public class UserPhotoSection extends AppCompatImageView {

    private int progressResId;

    public UserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setProfile(Profile profile) {
        setImageDrawable(null);
        if (profile.hasPhotos()) {
            ImageLoader.load(this, profile.getPhotos().get(0).getUrl());
        }
    }

    /** The image shown while the photo loads or after a clear. */
    public void setProgressResource(int resId) {
        progressResId = resId;
    }

    public void setPhotoPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    /** The section is a single view: its frame is the photo's. */
    public void setFramePadding(int padding) {
        setPhotoPadding(padding);
    }

    /** This section has no extra views (counters, badges) to hide. */
    public void hideExtraViews() {
    }

    public void setRounded(boolean rounded) {
        setOutlineProvider(rounded ? new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        } : ViewOutlineProvider.BACKGROUND);
        setClipToOutline(rounded);
    }

    public void clear() {
        setImageResource(progressResId);
    }

    public void bindProfile(Profile profile) {
        clear();
        if (profile.hasPhotos()) {
            ImageLoader.load(this, profile.getPhotos().get(0).getUrl());
        }
    }
}
