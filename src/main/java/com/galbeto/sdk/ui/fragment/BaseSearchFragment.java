/*
 * Drives a search screen whose layout a subclass supplies through the abstract hooks. Once the
 * activity exists, it makes sure the results child is there and adds the mediator's criteria
 * panel. On start it either shows the search manager's cached profiles or, when there are none,
 * turns loading on and starts a search. A SearchEvent that brings new params reloads the child and
 * searches again, and any SearchAction reply refreshes the results. A refresh flagged through
 * setNeedsRefresh waits until the menu becomes visible and a view exists.
 */
package com.galbeto.sdk.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.SearchEvent;

import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.SearchAction;

/**
 * Search screen: results from the search manager in a child fragment, and the criteria panel the
 * menu opens. New criteria start the search over.
 */
public abstract class BaseSearchFragment extends NavigationHelperFragment {

    protected boolean applyParamsOnVisible;
    private boolean needsRefresh;
    private Fragment searchParamsPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment, so the search-params item would never reach it.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child is ensured here, before onStart, which calls showProfiles or search on it.
        ensureChildFragment();
        searchParamsPanel = getFragmentMediator().createSearchParams();
        addCriteriaFragment(searchParamsPanel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty cache is shown again as it is, with no new search; only an empty one
        // triggers a network search.
        if (getApp().getSearchManager().getProfiles().isEmpty()) {
            search();
        } else {
            showProfiles(getApp().getSearchManager().getProfiles());
        }
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * A refresh asked for while the page was away runs when it shows again.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The getView() check keeps the refresh from running before the view exists. In that case
        // the flag stays set, so a later visible call still refreshes.
        if (menuVisible && needsRefresh && getView() != null) {
            needsRefresh = false;
            refreshResults();
        }
    }

    protected void search() {
        setLoading(true);
        getApp().getSearchManager().search();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onCreateMenu(menu, inflater);
    }

    protected void onCreateMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only show_search_params is handled here; other items go to the base class. The item
        // toggles: with params set it asks for a reset, without them it applies the params, and
        // either way it consumes the click.
        if (item.getItemId() != ViewIds.show_search_params) {
            return super.onOptionsItemSelected(item);
        }
        if (hasSearchParams()) {
            onResetRequested();
        } else {
            applySearchParams();
        }
        return true;
    }

    public void onEvent(SearchEvent event) {
        onSearchEvent(event);
    }

    protected void onSearchEvent(SearchEvent event) {
        // Events that bring no new params are ignored, so they neither reload the child nor
        // restart the search.
        if (getApp().getSearchParamsManager().hasNewParams()) {
            reloadChildFragment();
            search();
        }
    }

    public void onServerAction(SearchAction action) {
        // Each SearchAction reply refreshes the results whatever its outcome, since the action
        // itself is not inspected.
        refreshResults();
    }

    protected Fragment getSearchParamsPanel() {
        return searchParamsPanel;
    }

    protected BaseSearchResultsFragment createChildFragment() {
        return getFragmentMediator().createSearchResultsFragment();
    }

    protected abstract void ensureChildFragment();

    protected abstract BaseSearchResultsFragment getChildFragment();

    protected abstract boolean hasChildFragment();

    protected abstract void setLoading(boolean loading);

    protected abstract void showProfiles(List<Profile> profiles);

    public abstract void applySearchParams();

    public abstract void resetSearchParams();

    protected abstract void onResetRequested();

    protected abstract boolean hasSearchParams();

    protected abstract void refreshResults();

    protected abstract void addCriteriaFragment(Fragment fragment);

    protected abstract FragmentManager getCriteriaFragmentManager();

    protected abstract void reloadChildFragment();
}
