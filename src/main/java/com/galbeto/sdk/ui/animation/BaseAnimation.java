package com.galbeto.sdk.ui.animation;

/**
 * The animation of the auth screens; the template's factory chooses its own.
 */
public class BaseAnimation {
}
