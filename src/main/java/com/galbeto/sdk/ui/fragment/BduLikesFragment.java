package com.galbeto.sdk.ui.fragment;

/**
 * The likes (like-or-not) screen where the NEW_BN_SPLIT test is on.
 */
public class BduLikesFragment extends LikeOrNotFragmentBDU {
}
