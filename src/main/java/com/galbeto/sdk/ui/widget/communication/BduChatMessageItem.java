/*
 * Differs from DefaultChatMessageItem only in the layout it inflates; both constructor arguments
 * go straight through, so the row is built with selfOwned false.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * The message row of the new design.
 */
public class BduChatMessageItem extends DefaultChatMessageItem {

    public BduChatMessageItem(Context context, boolean separateDatesByLine) {
        super(context, separateDatesByLine);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_communications_message_bdu;
    }
}
