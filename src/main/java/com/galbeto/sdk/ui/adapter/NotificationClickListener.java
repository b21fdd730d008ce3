/*
 * Reads the row position from the clicked view's tag, which is set on each bind, and reports it to
 * the notification adapter with id 0.
 */
package com.galbeto.sdk.ui.adapter;

import android.view.View;

class NotificationClickListener implements
    View.OnClickListener {

  final NotificationAdapter adapter;

  NotificationClickListener(NotificationAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View itemView) {
    int position = (Integer) itemView.getTag();
    adapter.onItemClick(itemView, position, 0);
  }
}
