/*
 * A variant activity row that shows the sender's name with the action, the time, name and age,
 * location, online status and a horizontal strip of media, and forwards photo taps to a listener.
 * Unlike its parent, it binds nothing until the sender's profile is loaded and initialised, and
 * otherwise only requests the profile. It inflates its own layout, looks up its own views and
 * keeps its own application reference, so the parent's views, background and avatar setup are not
 * used here.
 */
package com.galbeto.sdk.ui.widget.activity;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.widget.HorizontalPhotoContainer;
import com.galbeto.sdk.ui.widget.PhotoClickListener;

import java.util.List;
import java.util.Locale;

import tn.network.core.models.data.Media;
import tn.network.core.models.data.profile.Profile;

public class ActivityListItemLinesBDU extends ActivityListItem implements PhotoClickListener {
    private AppCompatImageView statusIcon;
    private AppCompatImageView activityIcon;
    private HorizontalPhotoContainer photoList;
    private TextView nameAndActionText;
    private TextView actionTimeText;
    private TextView nameAndAgeText;
    private TextView locationText;
    /**
     * Separate from the parent's private application field; set in this class's initViews.
     */
    private DatingApplication application;
    private LinearLayout photoContainer;
    private PhotoClickListener listener;

    public ActivityListItemLinesBDU(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.list_item_activities_lines_bdu;
    }

    @Override
    protected void initViews() {
        // Does not call super.initViews, so none of the parent's views are looked up and the
        // parent's background resource is never applied.
        inflate(this.getContext(), this.getLayoutResId(), this);
        this.application = (DatingApplication) this.getContext().getApplicationContext();
        this.photoList = (HorizontalPhotoContainer) this.findViewById(ViewIds.horizontal_photo_list);
        this.nameAndActionText = (TextView) this.findViewById(ViewIds.name_and_action_text);
        this.actionTimeText = (TextView) this.findViewById(ViewIds.action_time);
        this.activityIcon = (AppCompatImageView) this.findViewById(ViewIds.activity_icon);
        this.nameAndAgeText = (TextView) this.findViewById(ViewIds.name_and_age);
        this.locationText = (TextView) this.findViewById(ViewIds.user_location);
        this.statusIcon = (AppCompatImageView) this.findViewById(ViewIds.user_status_icon);
        this.photoContainer = (LinearLayout) this.findViewById(ViewIds.user_activity_photo_container);
    }

    @Override
    public void bind(NotificationData data, int position) {
        Profile profile = this.application.getUserManager().findProfile(data.getSenderId());
        if (profile != null && profile.isInited()) {
            // The container's visibility follows getPhotos, while the strip is filled from
            // getMedia.
            this.photoContainer.setVisibility(profile.getPhotos().isEmpty() ? GONE : VISIBLE);
            this.bindNotificationWithProfile(data, profile);
            this.showPhotos(profile.getMedia());
        } else {
            // With no loaded profile nothing on the row is changed, so the views keep what they
            // last showed until a later bind finds the profile.
            this.application.getProfileLoader().requestProfile(data.getSenderId(), "ActivitiesListAdapter.getView");
        }

    }

    protected void bindNotificationWithProfile(NotificationData data, Profile profile) {
        int messageTextResId;
        // Same four types as the parent, with this layout's own icons for wink and visitor; other
        // types throw IllegalArgumentException.
        switch (data.getType()) {
            case WINK:
                messageTextResId = StringIds.notification_list_body_wink;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_wink_bdu);
                break;
            case VISITOR:
                messageTextResId = StringIds.notification_list_body_visitor;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_visitors_bdu);
                break;
            case ASK_FOR_PHOTO_UPLOADED:
                messageTextResId = StringIds.notification_list_body_ask_for_photo_uploaded;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_request_photo);
                break;
            case ASK_FOR_PHOTO:
                messageTextResId = StringIds.notification_list_body_ask_for_a_photo;
                this.activityIcon.setImageResource(DrawableIds.ic_notification_list_request_photo);
                break;
            default:
                throw new IllegalArgumentException("Wrong notification type in list");
        }

        String action = this.getContext().getResources().getString(messageTextResId);
        String nameAndAge = this.getContext().getResources().getString(StringIds.activity_name_and_age_bdu);
        // The action format string takes the login, then the action text, and the result is parsed
        // as HTML so any markup in it is rendered.
        this.nameAndActionText.setText(Html.fromHtml(String.format(Locale.getDefault(), this.getContext().getResources().getString(StringIds.activity_name_and_action_bdu), profile.getLogin(), action)));
        this.actionTimeText.setText(this.application.getDateFormatter().formatTime(data.getTime()));
        this.locationText.setText(profile.getLocationString());
        // The name-and-age format takes the login first, then the age.
        this.nameAndAgeText.setText(String.format(Locale.getDefault(), nameAndAge, profile.getLogin(), profile.getAge()));
        // The status icon is always set here, unlike the parent, which only adds it to the name
        // when a resource flag allows it.
        this.statusIcon.setImageResource(this.application.getOnlineStatusResolver().getStatusIcon(profile));
    }

    private void showPhotos(List<Media> media) {
        // An empty media list leaves the strip holding whatever photos it had before.
        if (!media.isEmpty()) {
            // Passes this row as the click listener, so taps in the strip come back to
            // onPhotoClick.
            this.photoList.setPhotos(media, this);
        }
    }

    public void setListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPhotoClick(Media media) {
        // setListener must have been called before a photo tap arrives; the tapped media is
        // forwarded unchanged.
        this.listener.onPhotoClick(media);
    }
}
