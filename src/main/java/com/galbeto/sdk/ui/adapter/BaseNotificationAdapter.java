package com.galbeto.sdk.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.fragment.child.ActivitiesListFragment;

/**
 * A list of activity notifications; a tap on a row goes to the item click listener.
 */
public abstract class BaseNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract NotificationData getItem(int position);

    public abstract ActivitiesListFragment.State getDisplayState();

    public abstract void setDisplayState(ActivitiesListFragment.State displayState);

    public abstract void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener);

    public abstract void onItemClick(View itemView, int position, long id);
}
