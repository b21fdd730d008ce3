/*
 * Wraps a UserInfoItem as the RecyclerView row view and keeps a typed reference to it, so the
 * adapter can bind without casting itemView.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.module.profile.bdu.UserInfoItem;

public class UserInfoViewHolder extends RecyclerView.ViewHolder {

    private final UserInfoItem infoItem;

    public UserInfoViewHolder(UserInfoItem infoItem) {
        super(infoItem);
        this.infoItem = infoItem;
    }

    public UserInfoItem getInfoItem() {
        return infoItem;
    }
}
