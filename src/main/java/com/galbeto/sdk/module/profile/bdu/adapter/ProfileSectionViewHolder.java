/*
 * Holds the UserProfileInfoItem, which is both the row's root view and the object that binds
 * profile data, plus a reference back to its adapter.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.module.profile.bdu.UserProfileInfoItem;

public class ProfileSectionViewHolder extends RecyclerView.ViewHolder {
    final ProfileSectionAdapter adapter;
    UserProfileInfoItem item;

    public ProfileSectionViewHolder(ProfileSectionAdapter adapter, UserProfileInfoItem item) {
        super(item);
        this.adapter = adapter;
        this.item = item;
    }
}
