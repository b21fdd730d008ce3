/*
 * Builds the info rows for a profile. setProfile makes one UserInfoDataWrapper per UserInfoTypes
 * entry, keeps only those with data, and installs a new UserInfoListAdapter over them.
 */
package com.galbeto.sdk.module.profile.bdu.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.profile.bdu.UserInfoDataWrapper;
import com.galbeto.sdk.module.profile.bdu.adapter.UserInfoListAdapter;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * The info rows of a profile in a card.
 */
public class UserInfoViewBDU extends RecyclerView {

    private final DatingApplication application;

    public UserInfoViewBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast assumes the application class is DatingApplication.
        application = (DatingApplication) context.getApplicationContext();
        setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list does not take part in an enclosing scroll parent's
        // nested scrolling.
        setNestedScrollingEnabled(false);
    }

    public void setProfile(Profile profile) {
        List<UserInfoDataWrapper> items = new ArrayList<>();
        // values() returns the constants in declaration order, so the rows run from LOCATION to
        // BUILD, with empty ones left out.
        for (UserInfoDataWrapper.UserInfoTypes type : UserInfoDataWrapper.UserInfoTypes.values()) {
            UserInfoDataWrapper item = new UserInfoDataWrapper(application);
            item.setData(profile, type);
            if (item.hasData()) {
                items.add(item);
            }
        }
        // Every call replaces the adapter with a new one instead of updating the old one.
        setAdapter(new UserInfoListAdapter(items, application));
    }
}
