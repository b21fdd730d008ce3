package com.galbeto.sdk.ui.fragment.child;

import com.galbeto.sdk.ui.fragment.BaseSearchResultsFragment;

/**
 * Search results with banner slots among them.
 */
public abstract class BaseBannerFragment extends BaseSearchResultsFragment {
}
