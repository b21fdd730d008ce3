package tn.network.core.models.data.chatrooms;

/**
 * The kind of a chat message: text, sticker, image or video, or an admin upsell.
 */
public enum MailType {
    TEXT, STICKER, IMB_IMAGE, IMB_VIDEO,
    UPSELL_MEMBERSHIP_FIRST, UPSELL_MEMBERSHIP_SECOND, UPSELL_FEATURES_FIRST, UPSELL_FEATURES_SECOND
}
