/*
 * Behaves exactly as DefaultChatMessageItem, with the same layout, adding no members of its own.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

/**
 * A chat room's message row.
 */
public class DefaultChatMessageRow extends DefaultChatMessageItem {

    public DefaultChatMessageRow(Context context, boolean separateDatesByLine) {
        super(context, separateDatesByLine);
    }
}
