/*
 * A plain row inflated from the default message layout and always built with selfOwned false; it
 * keeps the date-separation flag for subclasses, which pass it through.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * A chat list's message row: its text and time.
 */
public class DefaultChatMessageItem extends ChatMessageItem {

    protected final boolean separateDatesByLine;

    public DefaultChatMessageItem(Context context, boolean separateDatesByLine) {
        super(context, false);
        this.separateDatesByLine = separateDatesByLine;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_communications_message;
    }
}
