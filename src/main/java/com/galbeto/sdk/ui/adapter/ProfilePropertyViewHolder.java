package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.HeaderRecyclerAdapter;
import com.galbeto.sdk.ViewIds;

/**
 * Holds the views of one property row.
 */
public class ProfilePropertyViewHolder extends RecyclerView.ViewHolder{

  public final ImageView icon;
  public final TextView titleView;
  public final TextView valueView;
  public final View dividerView;
  
  /**
   * Only the item view type looks up the row views. Any other type leaves all four fields null,
   * so callers must check them before use.
   */
  public ProfilePropertyViewHolder(View view, int viewType) {
    super(view);
    if (viewType == HeaderRecyclerAdapter.TYPE_ITEM) {
      icon = (ImageView) view.findViewById(ViewIds.profile_item_image);
      titleView = (TextView) view.findViewById(ViewIds.profile_item_title);
      valueView = (TextView) view.findViewById(ViewIds.profile_item_value);
      dividerView = view.findViewById(ViewIds.profile_item_divider);
    } else {
      icon = null;
      titleView = null;
      valueView = null;
      dividerView = null;
    }
  }
}
