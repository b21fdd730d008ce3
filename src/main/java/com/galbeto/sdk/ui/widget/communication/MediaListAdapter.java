/*
 * Makes fixed-size square thumbnails; each tap writes the tapped position back into the owning
 * RecentMediaList, whose refresh re-binds every row so that only the selected one is drawn at half
 * alpha.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.model.RecentMedia;

import java.util.List;

/**
 * Thumbnails of the device's media; a tap selects one, the selected one is marked.
 */
public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final RecentMediaList list;
    /**
     * The same list object the owner holds when the adapter is made; the owner's next load builds
     * a new list and a new adapter.
     */
    protected final List<RecentMedia> items;

    public MediaListAdapter(RecentMediaList list, List<RecentMedia> items) {
        this.list = list;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getResources().getDimensionPixelSize(DimenIds.HorizontalPhoto_Size);
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageURI(items.get(position).getUri());
        image.setAlpha(position == list.getSelectedPosition() ? 0.5f : 1f);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time since the row may have moved; RecyclerView gives -1
                // (NO_POSITION) when the position is unknown, which clears the selection.
                list.setSelectedPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
