/*
 * Extends the profile property list so that, when enabled, each row slides in from the right and
 * fades in the first time its position is bound. Positions already animated are remembered, so
 * rows bound again after recycling appear without animation.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.galbeto.sdk.model.PropertyItem;

import java.util.ArrayList;
import java.util.List;

public class AnimatedProfilePropertyAdapter extends ProfilePropertyAdapter {

  private final DecelerateInterpolator interpolator = new DecelerateInterpolator(2.f);
  private final boolean animateNewItems;
  private List<Integer> animatedPositions = new ArrayList<Integer>();

  public AnimatedProfilePropertyAdapter(@NonNull Context context, @NonNull List<PropertyItem> items, boolean animateNewItems) {
    super(context, items);
    this.animateNewItems = animateNewItems;
  }
  
  @Override public void bindPropertyHolder(ProfilePropertyViewHolder holder, int position) {
    super.bindPropertyHolder(holder, position);
    if (animateNewItems && !animatedPositions.contains(position)) {
      animatedPositions.add(position);
      animateItem(holder.itemView, position);
    }
  }

  private void animateItem(View itemView, int position) {
    itemView.setTranslationX(100.f);
    itemView.setAlpha(0.f);
    // The start delay grows with position: the row at position 3 waits 900 ms, then moves in from
    // 100 px to the right and from transparent over 600 ms on a decelerating curve.
    itemView.animate()
        .translationX(0.f)
        .setStartDelay(position * 300)
        .alpha(1.f)
        .setInterpolator(interpolator)
        .setDuration(600)
        .start();
  }
}
