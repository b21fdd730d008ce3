/*
 * Shows a profile's first photo through ImageLoader, or a placeholder chosen by gender when the
 * profile has no photos.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.util.ImageLoader;

import tn.network.core.models.data.profile.Gender;
import tn.network.core.models.data.profile.Profile;

/**
 * A user's first photo; a user without photos shows the placeholder.
 */
public class UserRoundedPhoto extends AppCompatImageView {

    public UserRoundedPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProfile(Profile profile) {
        // profile must not be null.
        if (profile.hasPhotos()) {
            ImageLoader.load(this, profile.getPhotos().get(0).getUrl());
        } else {
            ImageLoader.cancel(this);
            // Any gender other than MALE, including an unset one, gets the female placeholder.
            setImageResource(profile.getGender() == Gender.MALE ? DrawableIds.UserPhotoSection_EmptyResId_Large_Male : DrawableIds.UserPhotoSection_EmptyResId_Large_Female);
        }
    }
}
