package com.galbeto.sdk.module.search.params;

/**
 * The criteria panel of the split-off screens: the panel with the advanced criteria as it is.
 */
public class DefaultSearchParamsFragment extends SearchParamsFragment {
}
