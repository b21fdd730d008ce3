package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import tn.network.core.models.data.profile.Profile;

/**
 * A user's photo: the placeholder until the profile's first photo arrives from the server;
 * loadPhoto shows it again. The attributes (activated state) can be shown or hidden.
 */
public class UserPhotoSection extends UserRoundedPhoto {

    private Profile profile;
    private int placeholder;

    public UserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        loadPhoto();
    }

    public void loadPhoto() {
        clearPhoto();
        super.setProfile(profile);
    }

    public void setPlaceholderResource(int placeholder) {
        this.placeholder = placeholder;
    }

    public void clearPhoto() {
        setImageResource(placeholder);
    }

    public void showAttributes() {
        setActivated(true);
    }

    public void hideAttributes() {
        setActivated(false);
    }
}
