/*
 * After the slide animation ends, marks one of the three options selected to match selectedIndex
 * 0, 1 or 2; any other index leaves all three unselected.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.Animator;

import com.galbeto.sdk.anim.AnimationEndAdapter;

class SlidingToggleAnimatorListener extends AnimationEndAdapter {
    final SlidingToggleSwitchView view;

    SlidingToggleAnimatorListener(SlidingToggleSwitchView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.view.firstOption.setSelected(this.view.selectedIndex == 0);
        this.view.secondOption.setSelected(this.view.selectedIndex == 1);
        this.view.thirdOption.setSelected(this.view.selectedIndex == 2);
    }
}
