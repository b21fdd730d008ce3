/*
 * Shows one row for each ProfileSection enum constant, in the order the enum declares them, all
 * drawn from the same Profile. Each row's view comes from the application's view factory. Binding
 * gives that view the profile plus the row's section, so the item view decides what each section
 * draws.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserProfileInfoDataWrapper;

import tn.network.core.models.data.profile.Profile;

public class ProfileSectionAdapter extends RecyclerView.Adapter<ProfileSectionViewHolder> {
    private DatingApplication app;
    private Profile profile;

    public ProfileSectionAdapter(DatingApplication app, Profile profile) {
        this.app = app;
        this.profile = profile;
    }

    @Override
    public ProfileSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ProfileSectionViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ProfileSectionViewHolder(this, app.getViewFactory().createUserProfileInfoItem());
    }

    @Override
    public void onBindViewHolder(ProfileSectionViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ProfileSectionViewHolder holder, int position) {
        // The section is looked up from the holder's current adapter position, not from the
        // position argument passed in.
        holder.item.bind(profile, getSection(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return UserProfileInfoDataWrapper.ProfileSection.values().length;
    }

    /**
     * Position maps directly to the enum ordinal, so position 0 is the first declared section. It
     * must lie in [0, values().length).
     */
    public UserProfileInfoDataWrapper.ProfileSection getSection(int position) {
        return UserProfileInfoDataWrapper.ProfileSection.values()[position];
    }
}
