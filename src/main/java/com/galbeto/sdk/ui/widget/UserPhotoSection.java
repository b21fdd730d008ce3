package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.profile.Profile;

/**
 * A user's photo, loaded from the server.
 */
public class UserPhotoSection extends AppCompatImageView {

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
}
