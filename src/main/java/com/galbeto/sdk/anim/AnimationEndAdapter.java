package com.galbeto.sdk.anim;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose subclasses override only the callbacks they need (mostly the end).
 */
public class AnimationEndAdapter extends AnimatorListenerAdapter {
}
