/*
 * newInstance stores the list name in the arguments under "list", and each start sends it in a
 * UserListAction. onCreateView builds the RecyclerView in code with an empty adapter. It uses a
 * grid with Search_Grid_Column_Count columns when the favorites mode is GRID, and a vertical list
 * otherwise. A successful reply for the same list name replaces the adapter's profiles with a copy
 * of the returned data.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.ui.adapter.ProfileListAdapter;
import com.galbeto.sdk.ui.config.FavoritesMode;

import java.util.ArrayList;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.UserListAction;

/**
 * The users of one of the signed-in user's lists (matches, favorites) from the server, in the
 * profile grid, laid out as the view factory's favorites mode says.
 */
public class UserListFragment extends BaseFragment {

    private ProfileListAdapter adapter;

    public static UserListFragment newInstance(String list) {
        UserListFragment fragment = new UserListFragment();
        Bundle args = new Bundle();
        args.putString("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(getApp().getViewFactory().getFavoritesMode() == FavoritesMode.GRID
                ? new GridLayoutManager(getContext(), getResources().getInteger(IntegerRes.Search_Grid_Column_Count))
                : new LinearLayoutManager(getContext()));
        adapter = new ProfileListAdapter(getContext(), new ArrayList<Profile>());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen reloads the list.
        getApp().getNetworkManager().execute(new UserListAction(getArguments().getString("list")));
    }

    public void onServerAction(UserListAction action) {
        // The name check drops replies meant for a different list.
        if (action.isSuccess() && action.getList().equals(getArguments().getString("list"))) {
            adapter.setProfiles(new ArrayList<Profile>(action.getData()));
        }
    }
}
