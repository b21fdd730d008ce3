/*
 * Base of the chat rows: the constructor inflates the subclass's layout and looks up the body,
 * time and author views, and bindMessage fills whichever of them exist from a message. Header
 * state and the item click listener are only stored by their setters and take effect at the next
 * bindMessage.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;

/**
 * A chat row: the message text and its time, the author above it when the header is enabled.
 */
public abstract class ChatMessageItem extends LinearLayout {

    protected DatingApplication application;
    protected final boolean selfOwned;
    protected TextView bodyView;
    protected TextView timeView;
    protected TextView authorView;
    protected View.OnClickListener itemClickListener;
    protected View.OnClickListener actionClickListener;
    private boolean headerEnabled;

    public ChatMessageItem(Context context, boolean selfOwned) {
        super(context);
        // Set before initViews, so getLayoutResId can pick a layout by it. Fields a subclass
        // assigns in an initViews override must have no initializer, as initializers run after
        // this constructor and would overwrite the value.
        this.selfOwned = selfOwned;
        initViews();
    }

    protected abstract int getLayoutResId();

    protected void initViews() {
        application = (DatingApplication) getContext().getApplicationContext();
        setOrientation(VERTICAL);
        inflate(getContext(), getLayoutResId(), this);
        bodyView = (TextView) findViewById(ViewIds.chat_message_body_text_view);
        timeView = (TextView) findViewById(ViewIds.chat_message_time);
        authorView = (TextView) findViewById(ViewIds.chat_message_author);
    }

    public String bindMessage(CommunicationsMessage item) {
        String body = item.getMessage().getBody();
        // Each view may be missing from a subclass's layout, hence the null checks.
        if (bodyView != null) {
            bodyView.setText(body);
        }
        if (timeView != null) {
            // Time of day only, in the device's locale format.
            timeView.setText(DateUtils.formatDateTime(application, item.getDate().getTime(), DateUtils.FORMAT_SHOW_TIME));
        }
        if (authorView != null) {
            // Example: header enabled but no sender gives a gone author view with empty text.
            authorView.setVisibility(headerEnabled && item.getSender() != null ? VISIBLE : GONE);
            authorView.setText(item.getSender() != null ? item.getSender().getLogin() : "");
        }
        setOnClickListener(itemClickListener);
        return body;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionClickListener(View.OnClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }
}
