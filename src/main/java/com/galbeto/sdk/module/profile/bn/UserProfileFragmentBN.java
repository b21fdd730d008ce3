package com.galbeto.sdk.module.profile.bn;

import com.galbeto.sdk.module.profile.bdu.fragment.UserProfileFragment;

/**
 * Another user's profile where the NEW_BN_SPLIT test is off.
 */
public class UserProfileFragmentBN extends UserProfileFragment {
}
