/*
 * Gives screens their adapters and list animator; each method returns a new instance built around
 * the application, so no adapter is shared between callers. Return types are base types, so
 * callers rely only on those, and a subclass overrides single methods to substitute its own
 * adapter without touching the others.
 */
package com.galbeto.sdk.ui;

import android.content.Context;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.NotificationData;
import com.galbeto.sdk.ui.adapter.BaseActivitiesAdapter;
import com.galbeto.sdk.ui.adapter.BaseNotificationAdapter;
import com.galbeto.sdk.ui.adapter.PhotoPagerAdapter;
import com.galbeto.sdk.ui.adapter.ProfileListAdapter;
import com.galbeto.sdk.ui.adapter.rv.ProfileRecyclerAdapter;
import com.galbeto.sdk.ui.adapter.rv.swipetodelete.PrivateChatListAdapter;
import com.galbeto.sdk.ui.animation.BaseAnimation;

import java.util.List;

import tn.network.core.models.data.profile.Profile;

/**
 * Makes the app's adapters; the template's factory chooses its own.
 */
public class AdapterFactory {

    protected final DatingApplication application;

    public AdapterFactory(DatingApplication application) {
        this.application = application;
    }

    public PhotoPagerAdapter createPhotoPagerAdapter(Context context, boolean zoomable) {
        return new PhotoPagerAdapter(context);
    }

    /**
     * A new animator per call, so no animation state is shared between callers.
     */
    public BaseAnimation createAnimator() {
        return new BaseAnimation();
    }

    public ProfileRecyclerAdapter createChatAdapter(List<Profile> chatList) {
        return new ProfileListAdapter(application, chatList);
    }

    public BaseNotificationAdapter createNotificationAdapter(List<NotificationData> data, List<Integer> readNotificationIds) {
        return new BaseActivitiesAdapter(application, data, readNotificationIds);
    }

    public PrivateChatListAdapter createPrivateChatListAdapter() {
        return new PrivateChatListAdapter(application);
    }
}
