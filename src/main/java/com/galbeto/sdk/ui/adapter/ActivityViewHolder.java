/*
 * Recycler view holder for an activity row; the constructor casts the row view to
 * ActivityListItemLinesBDU, so any other view type throws.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;

class ActivityViewHolder extends RecyclerView.ViewHolder {

  private ActivityListItemLinesBDU item;

  ActivityViewHolder(View itemView) {
    super(itemView);
    item = (ActivityListItemLinesBDU) itemView;
  }
}
