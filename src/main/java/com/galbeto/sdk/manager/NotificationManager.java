/*
 * Serves two jobs that share the application context. Keyed toasts are held in a map so a later
 * call can cancel them. Activity notifications come from the server: requestSavedNotifications
 * sends an ActivitiesAction, and because the constructor registers this object with the network
 * manager, the answer reaches onServerAction. That method refills the saved list and posts an
 * ActivitiesUpdatedEvent, so readers then call getSavedNotifications or getUnreadActivities.
 */
package com.galbeto.sdk.manager;

import android.content.Context;
import android.widget.Toast;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.events.ActivitiesUpdatedEvent;
import com.galbeto.sdk.model.NotificationData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tn.phoenix.api.actions.ActivitiesAction;

/**
 * In-app notices by key, shown as toasts until hidden, and the saved activity notifications
 * from the server, newest first.
 */
public class NotificationManager {

    private final Context context;
    private final Map<String, Toast> shown = new HashMap<>();
    private final List<NotificationData> saved = new ArrayList<>();

    public NotificationManager(Context context) {
        // The context must be the DatingApplication itself, or the cast below throws.
        this.context = context;
        ((DatingApplication) context).getNetworkManager().register(this);
    }

    public List<NotificationData> getUnreadActivities() {
        // Builds a new list on each call from the current saved ones.
        List<NotificationData> unread = new ArrayList<>();
        for (NotificationData notification : getSavedNotifications()) {
            if (notification.isUnread()) {
                unread.add(notification);
            }
        }
        return unread;
    }

    public List<NotificationData> getSavedNotifications() {
        // Returns the live list, whose contents each successful answer replaces.
        return saved;
    }

    public void requestSavedNotifications() {
        ((DatingApplication) context).getNetworkManager().execute(new ActivitiesAction());
    }

    public void onServerAction(ActivitiesAction action) {
        // A failed answer leaves the saved list as it was and posts no event.
        if (action.isSuccess()) {
            saved.clear();
            saved.addAll(action.getData().winks);
            saved.addAll(action.getData().visitors);
            saved.addAll(action.getData().askForPhoto);
            // Newest first: times 5, 9, 7 become 9, 7, 5. The sort is stable, so equal times keep
            // the order winks, visitors, photo requests.
            Collections.sort(saved, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            ((DatingApplication) context).getEventBus().post(new ActivitiesUpdatedEvent());
        }
    }

    public void showNotification(String key, String text) {
        // Cancels any earlier toast of this key first, so at most one per key is held; other keys'
        // toasts stay.
        hideNotification(key);
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        shown.put(key, toast);
        toast.show();
    }

    public void hideNotification(String key) {
        // An unknown key does nothing.
        Toast toast = shown.remove(key);
        if (toast != null) {
            toast.cancel();
        }
    }
}
