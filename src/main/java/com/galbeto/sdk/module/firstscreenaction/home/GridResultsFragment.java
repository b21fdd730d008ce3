/*
 * Shows search results in a vertical staggered grid whose scrolling is handled by a
 * GridScrollListener bound to this fragment. setupLayout assigns layoutManager before attaching
 * that listener, which reads layoutManager on every scroll callback; refresh reloads the adapter
 * data and turns the banner on first if it is off.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.galbeto.sdk.events.RefreshSearchResultsEvent;
import com.galbeto.sdk.module.firstscreenaction.adapter.SearchResultsAdapter;
import com.galbeto.sdk.ui.fragment.child.SearchResultsFragment;

public class GridResultsFragment extends SearchResultsFragment  {

	StaggeredGridLayoutManager layoutManager;

	@Override
	protected void setupLayout() {
		// The number of spans comes from getColumnCount, and GridScrollListener uses that span
		// count for its paging check.
		layoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);

		layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
		setLayoutManager(layoutManager);

		setupAdapter();
		
		 recyclerView.addOnScrollListener(getScrollListener());
		 recyclerView.setItemAnimator(null);
	}
  
	@Override
	public void refresh() {
        // Does nothing until both the list and its adapter exist, so a refresh that arrives before
        // setupLayout is ignored.
        if (recyclerView != null && resultsAdapter != null) {
            SearchResultsAdapter adapter = (SearchResultsAdapter) resultsAdapter;
            // While the banner is off, the list is told of a full change and the banner is
            // switched on before the data reload; once the banner is on, later refreshes skip this
            // step.
            if (!adapter.getShowBanner()) {
            	adapter.notifyDataSetChanged();
            	adapter.setShowBanner(true);
            }
            adapter.refreshData();
            onDataRefreshed();
            if (loadingView != null) {
            	loadingView.setVisible(false);
            }
        }
    }
	
	public void onEvent(RefreshSearchResultsEvent event) {
		((SearchResultsAdapter) resultsAdapter).refreshData();
	}
	
	   protected RecyclerView.OnScrollListener scrollListener = new GridScrollListener(this);
 
	    @Override
	    protected RecyclerView.OnScrollListener getScrollListener() {
	    	return scrollListener;
	    }
}
