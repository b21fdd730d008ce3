/*
 * Shows the notification manager's saved notifications in a vertical RecyclerView, then asks the
 * manager to request them again. The rows are redrawn when an ActivitiesUpdatedEvent arrives or
 * when a profile request succeeds. A row click looks the sender up in the user manager and opens
 * that profile.
 */
package com.galbeto.sdk.ui.fragment.child;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.ActivitiesUpdatedEvent;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.adapter.BaseNotificationAdapter;
import com.galbeto.sdk.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import tn.network.core.models.data.profile.Profile;
import tn.phoenix.api.actions.ProfileAction;

/**
 * The activity list: the saved notifications from the server, one row each (NotificationAdapter
 * under NEW_BN_SPLIT, the default adapter otherwise); a tap on a row or a photo opens the
 * sender's profile. A sender's profile that arrives fills in its rows.
 */
public class ActivitiesListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public enum State {
        NORMAL
    }

    private BaseNotificationAdapter adapter;
    private View emptyView;

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.fragment_activities_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<NotificationData> items = getApp().getNotificationManager().getSavedNotifications();
        // The adapter is built from whatever is saved at this moment, so cached rows can show
        // before any update event arrives; the second argument starts as an empty list.
        adapter = getApp().getAdapterFactory().createNotificationAdapter(items, new ArrayList<Integer>());
        adapter.setOnItemClickListener(this);
        RecyclerView list = (RecyclerView) view.findViewById(ViewIds.activities_list_container);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(ViewIds.notifications_empty_view);
        // The request is made only after the adapter and the empty view exist, because the update
        // handler below uses both.
        getApp().getNotificationManager().requestSavedNotifications();
    }

    public void onEvent(ActivitiesUpdatedEvent event) {
        adapter.notifyDataSetChanged();
        // The empty view is toggled only here, so until the first update event it keeps the
        // visibility given by the layout.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void onServerAction(ProfileAction action) {
        // Only a successful profile request redraws the rows; a failure leaves them as they are.
        if (action.isSuccess()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Profile sender = getApp().getUserManager().findProfile(adapter.getItem(position).getSenderId());
        // When no profile is found for the sender, the tap does nothing.
        if (sender != null) {
            getFragmentMediator().showUserProfile(sender);
        }
    }
}
