package com.galbeto.sdk.ui.fragment.child;

import com.galbeto.sdk.module.firstscreenaction.home.BduHomeFragment;

/**
 * The home where the NEW_BN_SPLIT test is on: the BDU home.
 */
public class BduHomeChildFragment extends BduHomeFragment {
}
