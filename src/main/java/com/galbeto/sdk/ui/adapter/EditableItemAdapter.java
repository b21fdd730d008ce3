/*
 * Shows editable profile items in a recycler view. Each row is a new EditableProfileItem built on
 * the application context and filled by EditableItemViewHolder. setItems swaps in the caller's
 * list and redraws every row. The last row is flagged so that its divider can be hidden.
 */
package com.galbeto.sdk.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.EditableItem;
import com.galbeto.sdk.ui.widget.EditableProfileItem;

import java.util.ArrayList;
import java.util.List;

public class EditableItemAdapter extends RecyclerView.Adapter {

  protected List<EditableItem> items = new ArrayList<>();
  protected DatingApplication app;

  public EditableItemAdapter(Activity activity) {
    this.app = (DatingApplication) activity.getApplicationContext();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindEditableHolder((EditableItemViewHolder) holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createEditableHolder(parent, viewType);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions, so they do not follow an item when the list changes.
    return position;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public EditableItemViewHolder createEditableHolder(ViewGroup parent, int viewType) {
    return new EditableItemViewHolder(createItemView());
  }

  private EditableProfileItem createItemView() {
    return new EditableProfileItem(app);
  }

  public void bindEditableHolder(EditableItemViewHolder holder, int position) {
    // The last-row flag is true only at position size − 1; with one item, position 0 is both first
    // and last.
    holder.bind(items.get(position), position == getItemCount() - 1);
  }

  public void setItems(List<EditableItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }
}
