/*
 * Forwards the end of a view animation to the retrieve flow's host, which finishes its animation;
 * every other animation callback comes from the base listener.
 */
package com.galbeto.sdk.module.auth.bn.retrieve;

import android.view.animation.Animation;

import com.galbeto.sdk.animation.BaseAnimationListener;

class FlowAnimationEndListener extends BaseAnimationListener {

    final RetrieveFlow flow;

    FlowAnimationEndListener(final RetrieveFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        flow.host.finishAnimation();
    }
}
