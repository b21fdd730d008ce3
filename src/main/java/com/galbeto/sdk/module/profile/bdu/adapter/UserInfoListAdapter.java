/*
 * Shows a list of UserInfoDataWrapper entries, one row each. Each row's view is made by the
 * application's view factory and filled by passing it the wrapper at that position. setItems
 * replaces the whole list and triggers a full redraw.
 */
package com.galbeto.sdk.module.profile.bdu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;

import java.util.ArrayList;
import java.util.List;

public class UserInfoListAdapter extends RecyclerView.Adapter {
    private List<UserInfoDataWrapper> items;
    private DatingApplication app;

    public UserInfoListAdapter(List<UserInfoDataWrapper> items, DatingApplication app) {
        this.items = new ArrayList<UserInfoDataWrapper>();
        this.items = items;
        this.app = app;
    }

    @Override
    public UserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public UserInfoViewHolder createHolder(ViewGroup parent, int viewType) {
        return new UserInfoViewHolder(app.getViewFactory().createUserInfoItem());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so the holder arrives as a plain ViewHolder. The cast holds
        // because createHolder only produces UserInfoViewHolder.
        bindHolder((UserInfoViewHolder) holder, position);
    }

    public void bindHolder(UserInfoViewHolder holder, int position) {
        holder.getInfoItem().bind(items.get(position));
    }

    /**
     * The caller's list is stored by reference, and notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setItems(List<UserInfoDataWrapper> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever the RecyclerView asks for the count.
        return items.size();
    }
}
