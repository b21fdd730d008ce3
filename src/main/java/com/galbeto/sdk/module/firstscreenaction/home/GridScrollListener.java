/*
 * Reports the scroll state and visible positions of a GridResultsFragment's grid to that fragment
 * and its collaborators, and triggers paging. Every callback reads the owner's layoutManager,
 * which setupLayout assigns before it attaches this listener. Each visible-position array is read
 * at index 0, so positions come from the first span.
 */
package com.galbeto.sdk.module.firstscreenaction.home;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.events.ScrollStartedEvent;

class GridScrollListener extends RecyclerView.OnScrollListener {

    final GridResultsFragment owner;

    GridScrollListener(GridResultsFragment gridResultsFragment) {
        owner = gridResultsFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int firstItem = owner.layoutManager.findFirstVisibleItemPositions(null)[0];
        int lastItem = owner.layoutManager.findLastVisibleItemPositions(null)[0];
        // A ScrollStartedEvent is posted only when a drag begins; settling and idle transitions
        // just report positions.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            owner.getEventBus().post(new ScrollStartedEvent());
        }
        owner.onScrollPositionChanged(firstItem, lastItem, recyclerView.getScrollState());
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItems = owner.layoutManager.getItemCount();
        int firstItem = owner.layoutManager.findFirstVisibleItemPositions(null)[0];
        int lastItem = owner.layoutManager.findLastVisibleItemPositions(null)[0];

        int firstCompletelyVisibleItem = owner.layoutManager.findFirstCompletelyVisibleItemPositions(null)[0];
        int lastCompletelyVisibleItem = owner.layoutManager.findLastCompletelyVisibleItemPositions(null)[0];
        owner.visibilityTracker.onVisibleItemsChanged(firstItem, firstCompletelyVisibleItem, lastItem, lastCompletelyVisibleItem);

        // Load the next page once the last row becomes visible
        boolean shouldLoadMore = lastItem >= (totalItems - owner.layoutManager.getSpanCount());

        // With 20 items and 2 spans, a last visible position of 18 or more asks for the next page,
        // and this repeats on each scroll event in that range for as long as the search manager
        // reports more results.
        if (owner.getApp().getSearchManager().hasMoreResults() && shouldLoadMore) {
            owner.searchController.loadNextPage();
        }

        owner.rangeListener.onRangeChanged(firstItem, lastItem);
        owner.onScrollPositionChanged(firstItem, lastItem, recyclerView.getScrollState());
    }
}
