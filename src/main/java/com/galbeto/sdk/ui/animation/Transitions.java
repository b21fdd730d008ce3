package com.galbeto.sdk.ui.animation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

/**
 * The window transitions between the auth and the main activity: the root view fades. A step
 * of the auth form fades in as it is shown.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Transitions {

    public Transition createExitTransition(Activity activity, int rootId) {
        return new Fade(Fade.OUT).addTarget(rootId);
    }

    public Transition createEnterTransition(Activity activity, int rootId) {
        return new Fade(Fade.IN).addTarget(rootId);
    }

    /**
     * Fades a view in while it moves a little into place: up from below, or down from above when
     * reverse.
     */
    public void animateIn(View view, boolean reverse) {
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * (reverse ? -24 : 24));
        view.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }
}
