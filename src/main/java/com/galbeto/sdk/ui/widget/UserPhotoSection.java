package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import tn.network.core.models.data.profile.Profile;

/**
 * A user's avatar: the placeholder until loadPhoto shows the profile's first photo; the attributes
 * (activated state) can be shown or hidden.
 */
public class UserPhotoSection extends UserRoundedPhoto {

    private Profile profile;
    private int placeholder;

    public UserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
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
