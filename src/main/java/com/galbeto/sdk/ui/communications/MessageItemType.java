package com.galbeto.sdk.ui.communications;

/**
 * The row kinds of a chat; an adapter's view type is the ordinal.
 */
public enum MessageItemType {
    DEFAULT, DEFAULT_SELF, ADMIN, STICKER, STICKER_SELF, IMAGE, IMAGE_SELF, VIDEO, VIDEO_SELF
}
