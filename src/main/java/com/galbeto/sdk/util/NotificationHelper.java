/*
 * Notice bars are text views added to the activity's content frame and found again by tag. Showing
 * a tag that is present only changes its text, and hiding removes that view.
 */
package com.galbeto.sdk.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a notice bar over the activity's content, one per tag, until it is hidden.
 */
public class NotificationHelper {

    private final ViewGroup content;

    public NotificationHelper(Activity activity) {
        content = (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public void showNotification(String tag, String text) {
        TextView notice = (TextView) content.findViewWithTag(tag);
        if (notice == null) {
            notice = new TextView(content.getContext());
            notice.setTag(tag);
            notice.setGravity(Gravity.CENTER);
            // Placed at the top with full width and wrapped height; as the last child it draws
            // over the content.
            content.addView(notice, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        notice.setText(text);
    }

    public void hideNotification(String tag) {
        View notice = content.findViewWithTag(tag);
        if (notice != null) {
            content.removeView(notice);
        }
    }
}
