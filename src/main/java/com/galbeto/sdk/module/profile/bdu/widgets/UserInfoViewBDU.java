package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import tn.network.core.models.data.profile.Profile;

/**
 * The info rows of a full profile: login and age.
 */
public class UserInfoViewBDU extends LinearLayout {

    public UserInfoViewBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setProfile(Profile profile) {
        removeAllViews();
        for (String row : new String[]{profile.getLogin(), String.valueOf(profile.getAge())}) {
            TextView text = new TextView(getContext());
            text.setText(row);
            addView(text);
        }
    }
}
