package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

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

    public void bindProfile(Profile profile) {
        setProfile(profile);
    }

    public void loadPhoto() {
        clearPhoto();
        super.setProfile(profile);
    }

    public void setPlaceholderResource(int placeholder) {
        this.placeholder = placeholder;
    }

    /** The image shown while the photo loads or after a clear. */
    public void setProgressResource(int resId) {
        setPlaceholderResource(resId);
    }

    public void clearPhoto() {
        setImageResource(placeholder);
    }

    public void clear() {
        clearPhoto();
    }

    public void showAttributes() {
        setActivated(true);
    }

    public void hideAttributes() {
        setActivated(false);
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
}
