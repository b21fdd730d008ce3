package com.galbeto.sdk.ui.fragment.child;

import com.galbeto.sdk.module.firstscreenaction.home.HomeFragment;

/**
 * The main screen on a tablet where the NEW_BN_SPLIT test is off.
 */
public class TabletMainFragment extends HomeFragment {
}
