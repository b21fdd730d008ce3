/*
 * Holder for a banner row in the search results grid, keeping a reference to the adapter that
 * created it.
 */
package com.galbeto.sdk.module.firstscreenaction.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BannerViewHolder extends RecyclerView.ViewHolder {
    final SearchResultsAdapter adapter;

    BannerViewHolder(SearchResultsAdapter searchResultsAdapter, View bannerView) {
        super(bannerView);
        adapter = searchResultsAdapter;
    }

}
