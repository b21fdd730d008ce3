package com.galbeto.sdk.ui.animation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.transition.Fade;
import android.transition.Transition;

/**
 * The window transitions between the auth and the main activity: the root view fades.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Transitions {

    public Transition createExitTransition(Activity activity, int rootId) {
        return new Fade(Fade.OUT).addTarget(rootId);
    }

    public Transition createEnterTransition(Activity activity, int rootId) {
        return new Fade(Fade.IN).addTarget(rootId);
    }
}
