/*
 * Shows the size of the profile's media list as text and sets itself GONE at zero, so it takes no
 * layout space when the user has no media.
 */
package com.galbeto.sdk.module.firstscreenaction.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import tn.network.core.models.data.profile.Profile;

/**
 * How many photos and videos the user has; hidden when none.
 */
public class UserMediaCounterBDU extends AppCompatTextView {

    public UserMediaCounterBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProfile(Profile profile) {
        int count = profile.getMedia().size();
        setText(String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
