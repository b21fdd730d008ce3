package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.view.View;

/**
 * A row of the private chats list; itemContainer takes its taps.
 */
public class PrivateChatListItem extends ChatUserListItem {

    public View itemContainer;

    public PrivateChatListItem(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();
        itemContainer = this;
    }
}
