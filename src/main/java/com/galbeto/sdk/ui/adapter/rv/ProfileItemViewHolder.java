package com.galbeto.sdk.ui.adapter.rv;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds a profile item view laid out with the given params.
 */
public class ProfileItemViewHolder extends RecyclerView.ViewHolder {

    public ProfileItemViewHolder(View itemView, RecyclerView.LayoutParams layoutParams) {
        super(itemView);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(layoutParams));
    }
}
