package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * A text row of a private chat; another user's row may show the owner badge.
 */
public class PrivateChatOutputItem extends ChatMessageItem {

    public PrivateChatOutputItem(Context context, boolean selfOwned) {
        super(context, selfOwned);
    }

    @Override
    protected int getLayoutResId() {
        return selfOwned ? LayoutResourceIds.list_item_communications_message_self_bdu : LayoutResourceIds.list_item_communications_message_bdu;
    }

    public void setOwnerBadgeVisible(boolean visible) {
        findViewById(ViewIds.badge).setVisibility(visible ? VISIBLE : GONE);
    }
}
