/*
 * Compact header that shows a user's round photo, a "login, age" line and an optional profession
 * line. Both constructors inflate the layout into this frame and look up the child views, so
 * bindProfile and setProfession can be called right after construction. The context must be a
 * MainActivity, whose application supplies the DatingApplication handed to the photo's click
 * listener.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.widget.UserRoundedPhoto;

import tn.network.core.models.data.profile.Profile;

public class ProfileHeaderBDU extends FrameLayout implements com.galbeto.sdk.listener.ProfileListener {

    private UserRoundedPhoto photoView;
    private MainActivity activity;
    private TextView nameView;
    private TextView professionView;

    public ProfileHeaderBDU(@NonNull Context context) {
        super(context);
        initViews();
    }

    public ProfileHeaderBDU(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Any context that isn't a MainActivity makes this cast throw ClassCastException.
        activity = (MainActivity) getContext();
        inflate(getContext(), getLayoutResId(), this);
        photoView = (UserRoundedPhoto) findViewById(ViewIds.user_profile_photo);
        nameView = (TextView) findViewById(ViewIds.user_profile_name_and_age);
        professionView = (TextView) findViewById(ViewIds.user_profile_profession);
    }

    @LayoutRes
    private int getLayoutResId() {
        return LayoutResourceIds.user_profile_header_bdu;
    }


    @Override
    public void bindProfile(Profile profile) {
        DatingApplication app = (DatingApplication) activity.getApplication();
        photoView.setProfile(profile);
        nameView.setText(formatNameAndAge(profile));
        professionView.setText(profile.getProfession());
        // An empty profession sets the line to GONE, so it takes no space in the layout.
        professionView.setVisibility(profile.getProfession().isEmpty() ? GONE : VISIBLE);
        // Each bind installs a new click listener that holds the current profile, replacing the
        // previous one.
        photoView.setOnClickListener(new HeaderPhotoClickListener(this, profile, app));
    }

    /**
     * Applies the same empty-string visibility rule as bindProfile, without touching the other
     * lines.
     */
    public void setProfession(String profession) {
        professionView.setVisibility(profession.isEmpty() ? GONE : VISIBLE);
        professionView.setText(profession);
    }

    /**
     * For example, login user1 and age 27 give "user1, 27".
     */
    private String formatNameAndAge(Profile profile) {
        return profile.getLogin() + ", " + profile.getAge();
    }
}
