/*
 * Holds the bool resource ids from R under the names the code uses. Each field is an id, and the
 * flag itself comes from Resources.getBoolean at run time.
 */
package com.galbeto.sdk;

/**
 * The bool resources the code names.
 */
public final class BoolIds {
    /**
     * A bool resource can have different values per resource qualifier, so the same id may read
     * true on one configuration and false on another.
     */
    public static final int show_reveal_on_main_activity_show = R.bool.show_reveal_on_main_activity_show;
    public static final int overlay_required = R.bool.overlay_required;
    public static final int IsGayApp = R.bool.IsGayApp;
    public static final int video_send_feature_is_enabled = R.bool.video_send_feature_is_enabled;
    /**
     * Each id in this group is read separately; the shared prefix links them only by name.
     */
    public static final int Communications_PrivateChatList_AgeVisible = R.bool.Communications_PrivateChatList_AgeVisible;
    public static final int Communications_PrivateChatList_Avatar_AttrsVisible = R.bool.Communications_PrivateChatList_Avatar_AttrsVisible;
    public static final int Communications_PrivateChatList_LocationVisible = R.bool.Communications_PrivateChatList_LocationVisible;
    public static final int Communications_PrivateChatList_NewIndicatorVisible = R.bool.Communications_PrivateChatList_NewIndicatorVisible;
    public static final int Communications_PrivateChatList_OnlineStatusFirst = R.bool.Communications_PrivateChatList_OnlineStatusFirst;
    public static final int Communications_PrivateChatList_ShowTime = R.bool.Communications_PrivateChatList_ShowTime;
    public static final int Communications_PrivateChatList_ShowUnreadBold = R.bool.Communications_PrivateChatList_ShowUnreadBold;
    public static final int Activities_Item_Name_OnlineStatus = R.bool.Activities_Item_Name_OnlineStatus;
    public static final int chat_rooms_enabled = R.bool.chat_rooms_enabled;
}
