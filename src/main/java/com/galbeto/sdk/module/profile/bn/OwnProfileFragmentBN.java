package com.galbeto.sdk.module.profile.bn;

import com.galbeto.sdk.module.profile.bdu.fragment.OwnProfileFragment;

/**
 * The own profile where the NEW_BN_SPLIT test is off.
 */
public class OwnProfileFragmentBN extends OwnProfileFragment {
}
