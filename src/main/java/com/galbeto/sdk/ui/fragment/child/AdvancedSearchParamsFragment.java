package com.galbeto.sdk.ui.fragment.child;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * The advanced criteria embedded in the criteria panel.
 */
public class AdvancedSearchParamsFragment extends ChildFragment {

    @Override
    protected int getContentLayoutId() {
        return LayoutResourceIds.fragment_search_params_advanced;
    }
}
