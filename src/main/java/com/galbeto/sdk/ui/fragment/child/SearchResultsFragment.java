/*
 * Base for search result lists. onViewCreated finds the RecyclerView and the loading view, takes
 * the app's search manager and then calls the subclass's setupLayout. setupAdapter builds a
 * SearchResultsAdapter over the manager's profiles. showProfiles swaps the adapter's source and
 * refreshes; refresh redraws, runs the onDataRefreshed hook and hides the loading view; reload
 * rebuilds the layout and the adapter.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.IntegerRes;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.SearchManager;
import com.galbeto.sdk.module.firstscreenaction.adapter.SearchResultsAdapter;
import com.galbeto.sdk.ui.adapter.ProfileListAdapter;
import com.galbeto.sdk.ui.widget.LoadingView;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * Search results in a list the subclass lays out; the adapter shows the search manager's profiles.
 */
public abstract class SearchResultsFragment extends BaseBannerFragment {

    protected RecyclerView recyclerView;
    protected ProfileListAdapter resultsAdapter;
    protected LoadingView loadingView;
    public SearchManager searchController;
    public final VisibilityTracker visibilityTracker = new VisibilityTracker();
    /**
     * Both fields name the same VisibilityTracker, so ranges reported through the RangeListener
     * land in the tracker's first and last.
     */
    public final RangeListener rangeListener = visibilityTracker;

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_search_result_grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.search_results_grid);
        loadingView = (LoadingView) view.findViewById(ViewIds.loading_view);
        searchController = getApp().getSearchManager();
        // Runs only after recyclerView, loadingView and searchController are set, so subclasses
        // may use all three in setupLayout.
        setupLayout();
    }

    protected abstract void setupLayout();

    protected abstract RecyclerView.OnScrollListener getScrollListener();

    protected void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    protected void setupAdapter() {
        resultsAdapter = new SearchResultsAdapter(getApp(), searchController.getProfiles());
        recyclerView.setAdapter(resultsAdapter);
    }

    protected int getColumnCount() {
        // The column count comes from an integer resource, so it can differ per screen
        // configuration.
        return getResources().getInteger(IntegerRes.Search_Grid_Column_Count);
    }

    protected void onDataRefreshed() {
    }

    public void onScrollPositionChanged(int firstItem, int lastItem, int scrollState) {
    }

    @Override
    public void setLoading(boolean loading) {
        loadingView.setVisible(loading);
    }

    @Override
    public void showProfiles(List<Profile> profiles) {
        // setupAdapter must have run before this, because resultsAdapter is null until then.
        resultsAdapter.setSource(profiles);
        refresh();
    }

    @Override
    public void refresh() {
        resultsAdapter.refreshData();
        onDataRefreshed();
        // The loading view is hidden after every refresh, whether or not any profiles came.
        loadingView.setVisible(false);
    }

    @Override
    public void reload() {
        // Detached and attached again, a staggered grid forgets the lines of the old cells and lays
        // out the new results from the top.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.setLayoutManager(null);
        setLayoutManager(layoutManager);
        // A new adapter is built from the search manager's current profiles, which replaces any
        // source set earlier through showProfiles.
        setupAdapter();
    }
}
