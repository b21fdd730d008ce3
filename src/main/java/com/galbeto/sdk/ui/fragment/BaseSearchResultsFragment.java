/*
 * Defines what the search screen calls on its results child: the loading state, a profile list,
 * refresh and reload.
 */
package com.galbeto.sdk.ui.fragment;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * The results part of the search screen.
 */
public abstract class BaseSearchResultsFragment extends BaseFragment {

    public abstract void setLoading(boolean loading);

    public abstract void showProfiles(List<Profile> profiles);

    public abstract void refresh();

    public abstract void reload();
}
