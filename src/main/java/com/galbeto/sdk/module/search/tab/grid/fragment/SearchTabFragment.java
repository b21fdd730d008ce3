package com.galbeto.sdk.module.search.tab.grid.fragment;

import com.galbeto.sdk.module.firstscreenaction.home.SearchMainFragment;

/**
 * The search screen opened on its own where the NEW_BN_SPLIT test is off.
 */
public class SearchTabFragment extends SearchMainFragment {
}
