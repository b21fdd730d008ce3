/*
 * Auth activity variant with two visual effects. On Lollipop and later, when the reveal flag is
 * set, it installs a window exit transition built around the auth root view. When the base class
 * reports that content is ready, it fades the content container in from fully transparent.
 */
package com.galbeto.sdk.module.auth.bn.ui;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.AuthActivity;

public class AuthActivityBN extends AuthActivity {

    /**
     * Length of the content fade in milliseconds.
     */
    private final int animationDurationMs = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window transitions exist only from API 21, so the version check guards
        // setExitTransition; the boolean resource can turn the effect off per build.
        if (app.getResources().getBoolean(BoolIds.show_reveal_on_main_activity_show) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().setExitTransition(app.getTransitions().createExitTransition(
                    this, ViewIds.activity_auth_root));
        }
    }

    private void fadeInContent() {
        FrameLayout container = (FrameLayout) findViewById(ViewIds.content_container);
        ObjectAnimator animator = ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f);
        animator.setDuration(animationDurationMs);
        // An accelerate interpolator with factor 0.9 starts the fade slowly and speeds it up
        // toward full opacity.
        animator.setInterpolator(new AccelerateInterpolator(0.9f));
        animator.start();
    }

    @Override
    protected void onContentReady() {
        // Base handling runs first, so the fade starts only after the base class has finished its
        // setup.
        super.onContentReady();
        fadeInContent();
    }
}
