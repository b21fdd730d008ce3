/*
 * Displays notifications in a recycler view as activity rows made by the application's view
 * factory. Binding stores each row's position in its tag for the single shared click listener.
 * Binding also attaches a fresh media listener that reports the holder's adapter position. Both
 * paths end in onItemClick, which forwards to the listener given to setOnItemClickListener. The
 * display state is only stored and returned here.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.fragment.child.ActivitiesListFragment;
import com.galbeto.sdk.ui.widget.activity.ActivityListItem;
import com.galbeto.sdk.ui.widget.activity.ActivityListItemLinesBDU;

import java.util.List;

public class NotificationAdapter extends BaseActivitiesAdapter {

  private ActivitiesListFragment.State displayState = ActivitiesListFragment.State.NORMAL;
  private AdapterView.OnItemClickListener itemClickListener;
  /**
   * One listener serves every row, so it must read the row's position from the tag at click time.
   */
  private final View.OnClickListener clickListener = new NotificationClickListener(this);

  public NotificationAdapter(Context context, List<NotificationData> items, List<Integer> selectedItems) {
    super(context, items, selectedItems);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ActivityListItem view = app.getViewFactory().createActivityListItem();
    view.setOnClickListener(clickListener);
    return new ActivityViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ActivityListItemLinesBDU itemView = (ActivityListItemLinesBDU) holder.itemView;
    // The item is looked up by the holder's adapter position rather than the position argument;
    // during a normal bind the two are equal.
    itemView.bind(items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    // NotificationClickListener and ItemLongClickListener read this tag, so it has to be refreshed
    // on every bind of a recycled row.
    itemView.setTag(position);
    // A new media listener each bind ties media taps to this holder, whose position is read only
    // when the tap happens.
    itemView.setListener(new ActivityMediaClickListener(this, itemView, holder));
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

  @Override public void onItemClick(View itemView, int position, long id) {
    // The listener must be set before the first click arrives; the AdapterView argument is passed
    // as null.
    itemClickListener.onItemClick(null, itemView, position, id);
  }
}
