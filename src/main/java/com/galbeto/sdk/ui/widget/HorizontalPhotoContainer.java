/*
 * Horizontal RecyclerView of media thumbnails. setMedia installs a new adapter over the given
 * list; each cell is a square ImageView loaded from the item's URL, and a tap reports that item to
 * the listener. setPhotos reuses setMedia by adapting a PhotoClickListener to MediaClickListener.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.util.ImageLoader;

import java.util.List;

import tn.network.core.models.data.Media;

/**
 * A horizontal strip of a profile's media; a tap tells the listener.
 */
public class HorizontalPhotoContainer extends RecyclerView {

    public HorizontalPhotoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setMedia(final List<Media> media, final MediaClickListener listener) {
        // Each call replaces the adapter; the adapter keeps the given list itself, not a copy, and
        // reads its size and items as it binds.
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Cells are square, with both sides taken from one dimension resource.
                int size = getResources().getDimensionPixelSize(DimenIds.HorizontalPhoto_Size);
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final Media item = media.get(position);
                ImageLoader.load((ImageView) holder.itemView, item.getUrl());
                // The click listener is set again on every bind, so a recycled cell reports the
                // item it shows now.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMediaClick(item);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        });
    }

    public void setPhotos(List<Media> media, PhotoClickListener listener) {
        // The method reference adapts the photo listener to MediaClickListener, so a tap reaches
        // onPhotoClick with the tapped Media.
        setMedia(media, listener::onPhotoClick);
    }
}
