/*
 * Lists profile properties in a recycler view. Item rows are inflated from a layout that
 * subclasses choose through getLayoutResId, and the header holder wraps the view returned by
 * getHeader. Binding fills each property's icon, title and value and hides the divider under the
 * last row. AnimatedProfilePropertyAdapter builds on bindPropertyHolder to add entry animations.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.HeaderRecyclerAdapter;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.model.PropertyItem;

import java.util.List;

public class ProfilePropertyAdapter extends HeaderRecyclerAdapter {

  @NonNull
  private LayoutInflater inflater;

  @Override public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindPropertyHolder((ProfilePropertyViewHolder) holder, position);
  }

  @Override
  protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
    // The header holder receives the header's view type, so ProfilePropertyViewHolder leaves all
    // its row fields null for it.
    return createPropertyViewHolder(parent, viewType);
  }

  @Override
  public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    return createPropertyHolder(parent, viewType);
  }

  public ProfilePropertyAdapter(@NonNull Context context, @NonNull List<PropertyItem> items) {
    setItems(items);
    this.inflater = LayoutInflater.from(context);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions, so they do not stay with an item when the list changes.
    return position;
  }

  public ProfilePropertyViewHolder createPropertyHolder(ViewGroup parent, int viewType) {
    // The view type is passed on so that the holder looks up row views only for the item type.
    return new ProfilePropertyViewHolder(inflater.inflate(getLayoutResId(), parent, false), viewType);
  }

  /**
   * Title and value views must exist, which holds only for holders built with the item view
   * type. Icon and divider are optional, and the divider is hidden under the last row.
   */
  public void bindPropertyHolder(ProfilePropertyViewHolder holder, int position) {
    // The cast relies on the list given to the constructor holding only PropertyItem objects.
    PropertyItem property = (PropertyItem) getItem(position);
    if (holder.icon != null) {
      // The icon is optional in the layout, so the image is set only when the view was found.
      holder.icon.setImageResource(property.getImageId());
    }
    holder.titleView.setText(property.getLabel());
    holder.valueView.setText(property.getValue());

    if (holder.dividerView != null) {
      // With 4 items, positions 0 to 2 show the divider and position 3 hides it.
      holder.dividerView.setVisibility(position + 1 == getItemCount() ? View.GONE : View.VISIBLE);
    }
  }

  protected ProfilePropertyViewHolder createPropertyViewHolder(ViewGroup parent, int viewType) {
    // The header is cast to View, so getHeader must hold a View.
    return new ProfilePropertyViewHolder((View) getHeader(), viewType);
  }

  /**
   * Subclasses return another layout here; it must still contain the title and value ids the
   * holder looks up.
   */
  protected int getLayoutResId() {
    return LayoutResourceIds.item_list_profile_property;
  }
}
