package com.galbeto.sdk.module.search.results;

import com.galbeto.sdk.module.firstscreenaction.home.GridResultsFragment;

/**
 * The search results grid on a tablet.
 */
public class SearchResultsFragment extends GridResultsFragment {
}
