package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.galbeto.sdk.ViewIds;

import tn.network.core.models.data.profile.Profile;

/**
 * Grid cell of a user: the subclass inflates its layout in setupViews, whose photo section shows
 * the user's photo.
 */
public abstract class UserGridItemBase extends FrameLayout {

    protected UserPhotoSection photoSection;

    public UserGridItemBase(Context context) {
        super(context);
        setupViews();
    }

    protected abstract int getLayoutId();

    protected void setupViews() {
        photoSection = (UserPhotoSection) findViewById(ViewIds.photo_section);
    }

    public void bindProfile(Profile userProfile) {
        photoSection.setProfile(userProfile);
    }
}
