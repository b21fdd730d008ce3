package com.galbeto.sdk.manager;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app notices by key, shown as toasts until hidden.
 */
public class NotificationManager {

    private final Context context;
    private final Map<String, Toast> shown = new HashMap<>();

    public NotificationManager(Context context) {
        this.context = context;
    }

    public void showNotification(String key, String text) {
        hideNotification(key);
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        shown.put(key, toast);
        toast.show();
    }

    public void hideNotification(String key) {
        Toast toast = shown.remove(key);
        if (toast != null) {
            toast.cancel();
        }
    }

    public boolean isShown(String key) {
        return shown.containsKey(key);
    }
}
