package com.galbeto.sdk.ui.animation;

import android.view.View;
import android.widget.TextView;

/**
 * The count of new messages below the visible rows; shown above 0, a tap goes to them.
 */
public class UnreadMessagesCounterAnimation {

    private final TextView counterView;
    private int count;

    public UnreadMessagesCounterAnimation(TextView counterView, View.OnClickListener clickListener) {
        this.counterView = counterView;
        counterView.setOnClickListener(clickListener);
        setCount(0);
    }

    public void setCount(int count) {
        this.count = count;
        counterView.setText(String.valueOf(count));
        counterView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void increment() {
        setCount(count + 1);
    }
}
