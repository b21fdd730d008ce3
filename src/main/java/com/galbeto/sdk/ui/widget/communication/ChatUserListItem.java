/*
 * A row in the private chat list. initViews inflates the layout from getLayoutResId, finds the
 * child views and reads display flags from boolean resources. bind then asks ChatStateManager,
 * keyed by profile id, for unread state, send abilities and the last message, and fills the name,
 * avatar, time, indicator and second line. The second line shows the location when it is enabled
 * and known, and otherwise a phrase about the last message. Unread rows expose a custom drawable
 * state unless bold unread is configured.
 */
package com.galbeto.sdk.ui.widget.communication;

import android.content.Context;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.AttrIds;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.ChatStateManager;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.ui.communications.CommunicationsChat;
import com.galbeto.sdk.ui.widget.UserPhotoSection;

import tn.network.core.models.data.chatrooms.MailType;
import tn.network.core.models.data.profile.Profile;

public class ChatUserListItem extends FrameLayout {

    /**
     * Merged into the drawable state so that background selectors declaring state_unread match
     * unread rows.
     */
    private static final int[] UNREAD_STATE_SET = new int[]{AttrIds.state_unread};

    protected DatingApplication application;
    private TextView nameView;
    protected TextView locationView;
    private TextView timeView;
    private UserPhotoSection avatarSection;
    protected ImageView newMessageIndicator;
    protected Profile profile;
    protected ChatStateManager chatManager;

    private boolean avatarVisible;
    protected boolean unread;
    private boolean newIndicatorVisible;
    private boolean ageVisible;
    private boolean onlineStatusFirst;
    private boolean locationVisible;

    protected boolean boldUnread;

    protected boolean photoSendEnabled;
    protected boolean videoSendEnabled;
    private boolean timeVisible;

    public ChatUserListItem(Context context) {
        super(context);
        initViews();
    }

    public ChatUserListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setLocationVisibility(int visibility){
        locationView.setVisibility(visibility);
    }

    /**
     * Called from the constructors, so an override runs before a subclass's field initializers.
     * The chat manager is fetched before bind can need it.
     */
    protected void initViews() {
        application = (DatingApplication) getContext().getApplicationContext();
        chatManager = application.getChatStateManager();

        inflate(getContext(), getLayoutResId(), this);

        locationView = (TextView) findViewById(ViewIds.chat_item_location);
        nameView = (TextView) findViewById(ViewIds.chat_item_screenname);
        timeView = (TextView) findViewById(ViewIds.chat_item_time);
        avatarSection = (UserPhotoSection) findViewById(ViewIds.chat_item_avatar);
        newMessageIndicator = (ImageView) findViewById(ViewIds.chat_new_message_indicator);

        // The flags are read once per view, so resource changes only affect newly created rows.
        avatarVisible = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_Avatar_AttrsVisible);
        newIndicatorVisible = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_NewIndicatorVisible);
        ageVisible = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_AgeVisible);
        onlineStatusFirst = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_OnlineStatusFirst);
        locationVisible = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_LocationVisible);
        boldUnread = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_ShowUnreadBold);
        timeVisible = application.getResources().getBoolean(BoolIds.Communications_PrivateChatList_ShowTime);

        setBackgroundResource(DrawableIds.bg_chat_list_item);
        avatarSection.setPlaceholderResource(DrawableIds.Chat_Avatar_Progress);
    }

    protected int getLayoutResId(){
        return LayoutResourceIds.section_private_chat_list_front_view;
    }

    public void bind(final CommunicationsChat chat, Profile item) {
        this.profile = item;

        // A null or uninitialised profile shows placeholders and returns before unread and the
        // send flags are recomputed.
        if(item == null || !item.isInited()){
            showLoading();
            return;
        }
        unread = isUnread(item);
        photoSendEnabled = canSendPhoto(item);
        // Video counts only when both the resource flag and the chat manager allow it.
        videoSendEnabled = application.getResources().getBoolean(BoolIds.video_send_feature_is_enabled) && canSendVideo(item);

        boolean lastSentByMe = isLastSentByMe(item);

        bindName(item);
        bindAvatar(item);
        if(chat != null){
            bindTime(chat);
        }
        // Runs after unread and the send flags are set, because it reads them.
        updateIndicator();

        MailMessage lastMessage = getLastMessage(item);

        // Location wins over the message phrase; for example, city "Lyon" and country "France"
        // gives "Lyon, France".
        if(locationVisible && item.getGeo().getCity() != null && item.getGeo().getCountry() != null){
            locationView.setVisibility(VISIBLE);
            locationView.setText(item.getGeo().getCity() + ", " + item.getGeo().getCountry());
        } else if (lastMessage != null) {
            MailType type = lastMessage.getType();
            int message = StringIds.sent_you_message;

            // A received message is described by its own mail type, while one sent by me is
            // described by the manager's last-sent checks, with video tested before photo.
            if(!lastSentByMe){
                if (type == MailType.IMB_VIDEO) {
                    message = StringIds.sent_you_video;
                } else if (type == MailType.IMB_IMAGE) {
                    message = StringIds.sent_you_photo;
                }
            } else {
                message = isLastSentVideo(item)
                        ? StringIds.you_sent_video
                        : (isLastSentPhoto(item)
                                ? StringIds.you_sent_photo
                                : StringIds.you_sent_message);
            }

            // setText(int) resolves the chosen string resource id.
            locationView.setText(message);
        } else {
            locationView.setText("");
        }

        // Makes onCreateDrawableState read the new unread value.
        refreshDrawableState();
    }

    private void showLoading() {
        nameView.setText(application.getString(StringIds.loading));
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(nameView, null, null, null, null);
        avatarSection.setPlaceholderResource(DrawableIds.search_dummy_small);
        avatarSection.clearPhoto();
        locationView.setText("");
        if(timeView != null) {
            timeView.setText("");
        }
        newMessageIndicator.setVisibility(GONE);
    }

    public void setSelectedState(boolean isSelected) {
        nameView.setSelected(isSelected);
        locationView.setSelected(isSelected);
        setSelected(isSelected);
        refreshDrawableState();
    }

    private void updateIndicator() {
        boolean show = newIndicatorVisible && unread;
        newMessageIndicator.setVisibility(show ? VISIBLE : GONE);
        if(show) {
            // Video takes precedence over photo, and photo over text; when both send flags are
            // true the video icon is shown.
            int indicator = videoSendEnabled ? DrawableIds.ic_message_video : photoSendEnabled ? DrawableIds.ic_message_photo : DrawableIds.ic_message_text;
            newMessageIndicator.setImageResource(indicator);
        }
    }

    protected void bindName(Profile item){
        // With age shown, login "user1" and age 30 give "user1, 30".
        String screenName = ageVisible
                ? String.format("%s, %s", item.getLogin(), item.getAge())
                : String.format("%s", item.getLogin());

        nameView.setText(screenName);

        updateNameIcon();
    }

    /**
     * When no icon should show, any compound drawables already on the name are left as they are.
     */
    private void updateNameIcon() {
        if (shouldShowNameIcon()) {
            VectorDrawableCompat drawable = VectorDrawableCompat.create(application.getResources(), application.getOnlineStatusHelper().getStatusIconResId(profile), application.getTheme());

            if (onlineStatusFirst) {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(nameView, drawable, null, null, null);
            } else {
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(nameView, null, null, drawable, null);
            }
        }
    }

    /**
     * The status icon goes on the name only when the avatar's attributes are hidden.
     */
    protected boolean shouldShowNameIcon() {
        return !avatarVisible;
    }

    protected void bindAvatar(final Profile profile){
        avatarSection.setProfile(profile);
        avatarSection.loadPhoto();
        if(avatarVisible){
            avatarSection.showAttributes();
        } else {
            avatarSection.hideAttributes();
        }
    }

    /**
     * A message from today shows only its time, and an older one shows its date with an
     * abbreviated month. When time is enabled but there is no date, the previous text stays.
     */
    protected void bindTime(CommunicationsChat chat) {
        if (timeVisible && timeView != null && chat.getLastMessage() != null && chat.getLastMessage().getDate() != null) {
            long timeInMillis = chat.getLastMessage().getDate().getTime();
            int dateTimeFlags;

            if (DateUtils.isToday(timeInMillis)) {
                dateTimeFlags = DateUtils.FORMAT_SHOW_TIME;
            } else {
                dateTimeFlags = DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_MONTH;
            }
            timeView.setText(DateUtils.formatDateTime(application, timeInMillis, dateTimeFlags));
        }
        if (!timeVisible && timeView != null) {
            timeView.setVisibility(GONE);
        }
    }

    /**
     * These helpers all query the chat manager by profile id.
     */
    private boolean isUnread(Profile item) {
        return chatManager.isUnread(item.getId());
    }

    private MailMessage getLastMessage(Profile item) {
        return chatManager.getLastMessage(item.getId());
    }

    private boolean canSendPhoto(Profile item) {
        return chatManager.canSendPhoto(item.getId());
    }

    private boolean canSendVideo(Profile item) {
        return chatManager.canSendVideo(item.getId());
    }

    private boolean isLastSentByMe(Profile item) {
        return chatManager.isLastSentByMe(item.getId());
    }

    private boolean isLastSentVideo(Profile item) {
        return chatManager.isLastSentVideo(item.getId());
    }

    private boolean isLastSentPhoto(Profile item) {
        return chatManager.isLastSentPhoto(item.getId());
    }

    /**
     * One extra slot is reserved for the merged state; with boldUnread set the unread state is
     * never added.
     */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if(unread && !boldUnread) {
            mergeDrawableStates(drawableState, UNREAD_STATE_SET);
        }

        return drawableState;
    }

    public Profile getProfile() {
        return profile;
    }
}
