/*
 * Turns the header on at construction, and after each bind or prefix change marks the whole row
 * selected when the body text begins with the mention prefix.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;

/**
 * A room row: author and text on one line; a message addressed to the user ("@login ...") is
 * marked selected.
 */
public class HorizontalMessageItem extends ChatMessageItem {

    private String mentionPrefix;

    public HorizontalMessageItem(Context context, boolean selfOwned) {
        super(context, selfOwned);
        setHeaderEnabled(true);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_chatroom_communications_message_bdu;
    }

    public void setMentionPrefix(String mentionPrefix) {
        this.mentionPrefix = mentionPrefix;
        refreshMention();
    }

    @Override
    public String bindMessage(CommunicationsMessage item) {
        String body = super.bindMessage(item);
        refreshMention();
        return body;
    }

    private void refreshMention() {
        // Needs the layout's body view. Case-sensitive: prefix "@user" selects "@user hi" but not
        // "@User hi"; a null prefix clears the selection.
        setSelected(mentionPrefix != null && bodyView.getText().toString().startsWith(mentionPrefix));
    }
}
