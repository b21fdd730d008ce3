/*
 * A row whose image is loaded from the message body, which holds the sticker image's address; the
 * layout depends on selfOwned.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.widget.ImageView;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.communications.CommunicationsMessage;
import com.galbeto.sdk.util.ImageLoader;

/**
 * A sticker row: the sticker message's body is the sticker image's address.
 */
public class StickerViewerItem extends ChatMessageItem {

    public StickerViewerItem(Context context, boolean selfOwned) {
        super(context, selfOwned);
    }

    @Override
    protected int getLayoutResId() {
        return selfOwned ? LayoutResourceIds.list_item_communications_message_sticker_self : LayoutResourceIds.list_item_communications_message_sticker;
    }

    @Override
    public String bindMessage(CommunicationsMessage item) {
        // The base bindMessage is not called, so time, author and the item click listener are not
        // set on this row.
        ImageLoader.load((ImageView) findViewById(ViewIds.sticker), item.getMessage().getBody());
        return item.getMessage().getBody();
    }
}
