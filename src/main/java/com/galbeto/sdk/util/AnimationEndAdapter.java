package com.galbeto.sdk.util;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that does nothing: subclasses override the callbacks they need.
 */
public class AnimationEndAdapter extends AnimatorListenerAdapter {
}
