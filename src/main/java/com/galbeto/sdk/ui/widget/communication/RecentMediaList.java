/*
 * A horizontal list of the device's photos and videos. loadMedia rebuilds the item list from
 * MediaStore for the chosen media type, clears the selection and sets a fresh adapter; the adapter
 * reports taps back through setSelectedPosition, which redraws the rows and tells the listener
 * whether anything is selected.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.RecentMedia;
import com.galbeto.sdk.ui.decoration.HorizontalSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's recent photos and videos (MediaStore), newest first; one can be selected.
 */
public class RecentMediaList extends BaseRecentMediaList {

    protected Context context;
    protected List<RecentMedia> mediaItems = new ArrayList<>();
    private RecentMedia.MediaType mediaType;
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    private RecentMediaListListener listener;

    public RecentMediaList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setUpViews() {
        context = getContext();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addItemDecoration(new HorizontalSpacingDecoration(getDecorationPadding()));
    }

    protected int getDecorationPadding() {
        return 0;
    }

    public void setListener(RecentMediaListListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadMedia() {
        mediaItems = new ArrayList<>();
        // A null type passes both checks, loading photos then videos; each group is newest first,
        // so the whole list is not ordered by date.
        if (mediaType != RecentMedia.MediaType.VIDEO) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, RecentMedia.MediaType.PHOTO);
        }
        if (mediaType != RecentMedia.MediaType.PHOTO) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, RecentMedia.MediaType.VIDEO);
        }
        // Reset because positions refer to the list just rebuilt.
        selectedPosition = -1;
        setVisibility(VISIBLE);
        setAdapter(createAdapter());
    }

    private void query(Uri uri, RecentMedia.MediaType type) {
        Cursor cursor = application.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.MIME_TYPE + " LIKE ?", new String[]{type == RecentMedia.MediaType.PHOTO ? "image/%" : "video/%"},
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Appending the id to the collection URI gives each item's own content URI.
                mediaItems.add(new RecentMedia(Uri.withAppendedPath(uri, cursor.getString(0)), type));
            }
            cursor.close();
        }
    }

    @Override
    public void onMediaTypeSelected(RecentMedia.MediaType mediaType) {
        this.mediaType = mediaType;
        loadMedia();
    }

    protected MediaListAdapter createAdapter() {
        return new MediaListAdapter(this, mediaItems);
    }

    public void showNoPermissionView() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onViewStubVisibilityChanged(ViewIds.own_profile_gallery_list, VISIBLE);
        }
    }

    public RecentMedia getSelectedMedia() {
        // Example: position 2 returns the third item; -1 returns null.
        return selectedPosition < 0 ? null : mediaItems.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Needs an adapter, so loadMedia must have run first.
        getAdapter().notifyDataSetChanged();
        if (listener != null) {
            // Any position of zero or more reports true; -1 reports false.
            listener.onListVisibilityChanged(position >= 0);
        }
    }
}
