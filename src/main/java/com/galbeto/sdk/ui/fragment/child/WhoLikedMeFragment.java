/*
 * Grid of who-liked-me items backed by the WhoLikedMeManager's list. The adapter wraps that list
 * and asks for more through onLoadMore; the first page is requested only while the list is empty.
 * Every WhoLikedMeAction redraws the grid, and a successful ProfileAction redraws it too.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.listener.LoadMoreListener;
import com.galbeto.sdk.manager.WhoLikedMeManager;
import com.galbeto.sdk.ui.adapter.WhoLikedMeAdapter;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import tn.phoenix.api.actions.ProfileAction;
import tn.phoenix.api.actions.WhoLikedMeAction;

/**
 * Who liked me: the users' photos under the dates they liked, more loaded near the end.
 */
public class WhoLikedMeFragment extends BaseFragment implements LoadMoreListener {

    private WhoLikedMeAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_who_liked_me;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WhoLikedMeManager manager = getApp().getWhoLikedMeManager();
        adapter = new WhoLikedMeAdapter(getActivity(), manager.getItems());
        adapter.setLoadMoreListener(this);
        ((AbsListView) view.findViewById(ViewIds.liked_grid)).setAdapter(adapter);
        // A list that already holds items is shown as it is, so coming back to the screen does not
        // fetch the first page again.
        if (manager.getItems().isEmpty()) {
            manager.requestMore();
        }
    }

    @Override
    public void onLoadMore() {
        getApp().getWhoLikedMeManager().requestMore();
    }

    public void onServerAction(WhoLikedMeAction action) {
        // The grid is redrawn whether or not the request succeeded.
        adapter.notifyDataSetChanged();
    }

    public void onServerAction(ProfileAction action) {
        if (action.isSuccess()) {
            adapter.notifyDataSetChanged();
        }
    }
}
