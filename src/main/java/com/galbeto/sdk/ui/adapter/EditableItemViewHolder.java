/*
 * Fills one editable profile row from an EditableItem: label, value and default value, an image
 * only for a non-zero image id, and the item's own click listener.
 */
package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.EditableItem;
import com.galbeto.sdk.ui.widget.EditableProfileItem;

class EditableItemViewHolder extends RecyclerView.ViewHolder {

  EditableProfileItem profileItem;

  EditableItemViewHolder(EditableProfileItem itemView) {
    super(itemView);
    this.profileItem = itemView;
  }

  void bind(EditableItem item, boolean isLast) {
    profileItem.setLabel(item.getLabel());
    profileItem.setValue(item.getValue());
    profileItem.setDefaultValue(item.getDefaultValue());
    // With an image id of 0, any image left by an earlier bind of this recycled view stays in
    // place.
    if (item.getImageId() != 0) {
      profileItem.setImage(item.getImageId());
    }

    profileItem.setOnClickListener(item.getExternalEditClickListener());

    View dividerView = profileItem.findViewById(ViewIds.profile_item_divider);
    // A layout without the divider id skips the visibility change instead of failing.
    if (dividerView != null) {
      dividerView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
  }
}
