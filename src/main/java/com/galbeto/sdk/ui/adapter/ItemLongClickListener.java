/*
 * Turns a long press on an activity row into a call to the adapter's long-click listener. The row
 * position comes from the view's tag, and the event is always consumed.
 */
package com.galbeto.sdk.ui.adapter;

import android.view.View;

class ItemLongClickListener implements
    View.OnLongClickListener {

  final BaseActivitiesAdapter adapter;

  ItemLongClickListener(BaseActivitiesAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onLongClick(View itemView) {
    int position = (Integer) itemView.getTag();
    adapter.itemLongClickListener.onItemLongClick(null, itemView, position, 0);
    return true;
  }
}
