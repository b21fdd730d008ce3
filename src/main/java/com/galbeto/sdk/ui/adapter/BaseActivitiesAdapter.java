/*
 * Shows activity notifications as RecyclerView rows built by the application's view factory.
 * Binding stores the row's position in its tag, and a tap reads that tag back and hands it to the
 * item click listener. Each row is marked as to be deleted when its notification id is in the
 * selected ids list. The adapter keeps the caller's lists by reference, so it reads changes to
 * them at the next bind after a notify.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.fragment.child.ActivitiesListFragment;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;

import java.util.List;

/**
 * The default activity list: one row per notification, from the view factory; a row whose
 * notification id is among the selected ones shows as to be deleted.
 */
public class BaseActivitiesAdapter extends BaseNotificationAdapter {

    protected final DatingApplication app;
    protected final List<NotificationData> items;
    protected final List<Integer> selectedItems;
    /**
     * Package-visible and not set or read in this class.
     */
    AdapterView.OnItemLongClickListener itemLongClickListener;
    /**
     * Only stored and returned here; binding does not read it, so a change of state shows only
     * through the row views.
     */
    private ActivitiesListFragment.State displayState = ActivitiesListFragment.State.NORMAL;
    private AdapterView.OnItemClickListener itemClickListener;

    public BaseActivitiesAdapter(Context context, List<NotificationData> items, List<Integer> selectedItems) {
        this.app = (DatingApplication) context.getApplicationContext();
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tag set at bind time is how a tap learns its position; the listener is set once at
        // creation and serves every later bind of this view.
        ActivityListItem view = app.getViewFactory().createActivityListItem();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View itemView) {
                // The id passed on is always 0; listeners must look the notification up by
                // position, for example through getItem.
                onItemClick(itemView, (Integer) itemView.getTag(), 0);
            }
        });
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ActivityListItem item = (ActivityListItem) holder.itemView;
        item.setTag(position);
        item.bind(items.get(position), position);
        // Runs on every bind, so after a notify a row that was reused for another notification
        // gets its own delete mark again.
        item.setToDelete(selectedItems.contains(items.get(position).getId()));
    }

    @Override
    public NotificationData getItem(int position) {
        return items.get(position);
    }

    @Override
    public ActivitiesListFragment.State getDisplayState() {
        return displayState;
    }

    @Override
    public void setDisplayState(ActivitiesListFragment.State displayState) {
        this.displayState = displayState;
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onItemClick(View itemView, int position, long id) {
        // The parent is passed as null, and a listener must be set before any row is tapped.
        itemClickListener.onItemClick(null, itemView, position, id);
    }
}
