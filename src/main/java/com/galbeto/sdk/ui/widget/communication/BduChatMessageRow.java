/*
 * Same as DefaultChatMessageItem except for the inflated layout, which is the chat room layout of
 * the new design, also used by HorizontalMessageItem.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * The chat room's message row of the new design.
 */
public class BduChatMessageRow extends DefaultChatMessageItem {

    public BduChatMessageRow(Context context, boolean separateDatesByLine) {
        super(context, separateDatesByLine);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_chatroom_communications_message_bdu;
    }
}
