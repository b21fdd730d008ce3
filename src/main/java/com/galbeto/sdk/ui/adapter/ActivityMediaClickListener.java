/*
 * Turns a tap on media inside an activity row into a click on the whole row. The tapped media is
 * ignored, and the adapter gets the row's position with an id of 0.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.galbeto.sdk.ui.widget.OnMediaClickListener;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;

import tn.network.core.models.data.Media;

class ActivityMediaClickListener implements OnMediaClickListener {

  final NotificationAdapter adapter;
  final ActivityListItemLinesBDU item;
  final RecyclerView.ViewHolder holder;

  ActivityMediaClickListener(NotificationAdapter adapter, ActivityListItemLinesBDU item, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onMediaClick(Media media) {
    adapter.onItemClick(item, holder.getAdapterPosition(), 0);
  }
}
