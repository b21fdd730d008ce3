/*
 * Builds one row of the activity list: the notification's type picks the message text and icon,
 * its time and unread flag are shown, and the sender's profile fills the name and avatar once it
 * is loaded. When the profile is not yet known or not initialised, the row clears the avatar and
 * asks the profile loader for it. Two custom drawable states, to delete and unread, let the
 * background drawable style the row. Subclasses change the layout and background through
 * getLayoutResId and getBackgroundResId, or replace initViews and bind.
 */
package com.galbeto.sdk.ui.widget.activity;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbeto.sdk.AttrIds;
import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.widget.UserPhotoSection;

import tn.network.core.models.data.profile.Profile;

public class ActivityListItem extends FrameLayout {
    /**
     * Drawable state arrays merged in onCreateDrawableState; each holds its one custom state
     * attribute.
     */
    private static final int[] STATE_TO_DELETE_SET;
    private static final int[] STATE_UNREAD_SET;
    protected int position;
    private DatingApplication application;
    private UserPhotoSection photoSection;
    private ImageView activityIcon;
    private TextView messageText;
    private TextView timeText;
    private TextView screenNameText;
    private boolean toDelete;
    private boolean unread;

    static {
        STATE_TO_DELETE_SET = new int[]{AttrIds.state_to_delete};
        STATE_UNREAD_SET = new int[]{AttrIds.state_unread};
    }

    /**
     * initViews runs from this constructor, so a subclass override runs before the subclass's own
     * constructor body; the row then fills the parent's width and wraps its height.
     */
    public ActivityListItem(Context context) {
        super(context);
        this.initViews();
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected void initViews() {
        // The application context is cast to DatingApplication, which supplies the user manager,
        // profile loader, date formatter and status resolver used below.
        this.application = (DatingApplication) this.getContext().getApplicationContext();
        // Inflates the layout into this view itself, so the findViewById lookups below resolve
        // within it.
        inflate(this.getContext(), this.getLayoutResId(), this);
        this.photoSection = (UserPhotoSection) this.findViewById(ViewIds.user_photo_section);
        this.activityIcon = (ImageView) this.findViewById(ViewIds.activity_icon);
        this.messageText = (TextView) this.findViewById(ViewIds.activity_message);
        this.timeText = (TextView) this.findViewById(ViewIds.activity_time);
        this.screenNameText = (TextView) this.findViewById(ViewIds.activity_screenname);
        this.setBackgroundResource(this.getBackgroundResId());
        // Sets the avatar up as a rounded, unpadded image with no extra views, using the
        // chat-avatar progress drawable.
        this.photoSection.setProgressResource(DrawableIds.Chat_Avatar_Progress);
        this.photoSection.setPhotoPadding(0);
        this.photoSection.setFramePadding(0);
        this.photoSection.hideExtraViews();
        this.photoSection.setRounded(true);
    }

    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_activities;
    }

    protected int getBackgroundResId() {
        return DrawableIds.bg_activity_list_item;
    }

    public void bind(NotificationData data, int position) {
        // Notification text, icon, time and unread state are bound first, whether or not the
        // sender's profile is available.
        this.bindNotificationData(data);
        Profile profile = this.application.getUserManager().findProfile(data.getSenderId());
        // A missing or uninitialised profile clears the avatar and requests the sender's profile,
        // tagged with the adapter call site; the name text is left as it was.
        if (profile == null || !profile.isInited()) {
            if (this.photoSection != null) {
                this.photoSection.clear();
            }

            this.application.getProfileLoader().requestProfile(data.getSenderId(), "ActivitiesListAdapter.getView");
        } else {
            this.bindProfile(profile);
            this.photoSection.bindProfile(profile);
        }

    }

    protected void bindProfile(Profile profile) {
        this.screenNameText.setText(profile.getLogin());
        // The online-status icon goes left of the name only when the boolean resource enables it;
        // otherwise the compound drawables are left untouched.
        if (this.getResources().getBoolean(BoolIds.Activities_Item_Name_OnlineStatus)) {
            this.screenNameText.setCompoundDrawablesWithIntrinsicBounds(this.application.getOnlineStatusResolver().getStatusIcon(profile), 0, 0, 0);
        }
    }

    protected void bindNotificationData(NotificationData data) {
        int messageTextResId;
        // Only the four listed types are allowed, and any other type throws
        // IllegalArgumentException; both photo-request types share one icon.
        switch (data.getType()) {
            case WINK:
                messageTextResId = StringIds.notification_list_body_wink;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_wink);
                break;
            case VISITOR:
                messageTextResId = StringIds.notification_list_body_visitor;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_visitors);
                break;
            case ASK_FOR_PHOTO:
                messageTextResId = StringIds.notification_list_body_ask_for_a_photo;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_request_photo);
                break;
            case ASK_FOR_PHOTO_UPLOADED:
                messageTextResId = StringIds.notification_list_body_ask_for_photo_uploaded;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_request_photo);
                break;
            default:
                throw new IllegalArgumentException("Wrong notification type in list");
        }

        this.messageText.setText(messageTextResId);
        this.timeText.setText(this.application.getDateFormatter().formatTime(data.getTime()));
        this.setUnread(data.isUnread());
    }

    /**
     * Both setters call refreshDrawableState so onCreateDrawableState runs again and the
     * background picks up the new state.
     */
    public void setToDelete(boolean toDelete) {
        this.toDelete = toDelete;
        this.refreshDrawableState();
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
        this.refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Room for the two custom states (to delete, unread)
        int[] drawableStates = super.onCreateDrawableState(extraSpace + 2);
        // To delete wins over unread: with both true only state_to_delete is merged, so the row
        // never carries both states at once.
        if (this.toDelete) {
            mergeDrawableStates(drawableStates, STATE_TO_DELETE_SET);
        } else if (this.unread) {
            mergeDrawableStates(drawableStates, STATE_UNREAD_SET);
        }

        return drawableStates;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
