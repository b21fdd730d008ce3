package com.galbeto.sdk.module.search.params;

/**
 * The criteria panel of the split-on screens: the video variant as it is.
 */
public class BduSearchParamsFragment extends VideoSearchParamsFragment {
}
