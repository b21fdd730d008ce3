/*
 * Private chat screen for one profile. The profile given to newInstance is stored in the arguments
 * and read back in onCreate to build the chat presenter. Once the view exists, the fragment
 * registers a layout listener on the activity root to fit the empty-chat stub to the keyboard, and
 * onDestroyView removes it. It also hides the keyboard on list touches, closes the sender's extra
 * panel on back and passes profile changes to that panel.
 */
package com.galbeto.sdk.ui.communications;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DimenIds;
import com.galbeto.sdk.DrawableIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.MailMessage;
import com.galbeto.sdk.module.uploadvideo.widget.VideoContainerCallback;
import com.galbeto.sdk.mvp.chat.view.PrivateChatView;
import com.galbeto.sdk.ui.widget.SenderSectionBDU;

import tn.network.core.models.data.profile.Profile;

public class PrivateChatFragment extends PrivateChatBaseFragment implements PrivateChatView, VideoContainerCallback {

    // Share of the screen height above which the keyboard is considered shown
    protected final float keyboardHeightRatio = 0.15f;
    SenderSectionBDU senderSection;
    private FrameLayout videoContainer;
    private KeyboardLayoutListener keyboardLayoutListener;

    public static PrivateChatFragment newInstance(Profile profile) {
        PrivateChatFragment fragment = new PrivateChatFragment();

        Bundle args = new Bundle();
        args.putParcelable("key_profile", profile);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Profile profile = getArguments().getParcelable("key_profile");
        privateChatPresenter = getDatingApplication().getPresenterFactory().createPrivateChatPresenter(this, profile);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoContainer = (FrameLayout) view.findViewById(ViewIds.video_view_container);

        // Smallest space for the full empty view; below it, with no keyboard, the stub goes
        // compact.
        int emptyViewHeight = (int) getDatingApplication().getResources().getDimension(DimenIds.Communication_Chat_Empty_View_Small_Size);
        View activityRootView = getActivity().findViewById(ViewIds.activity_main_root);

        // Runs on every layout pass of the activity root, while the view lasts, to fit the
        // empty-chat stub to the keyboard.
        keyboardLayoutListener = new KeyboardLayoutListener(this, activityRootView, emptyViewHeight);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Removed through the same root view it was added to, so the activity stops calling into
        // this fragment's destroyed view.
        keyboardLayoutListener.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        super.onDestroyView();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        recyclerView.setOnTouchListener(new ChatTouchListener(this));
    }

    /**
     * The base setup creates the sender section first; the view factory must have made a
     * SenderSectionBDU, or this cast fails.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        senderSection = (SenderSectionBDU) super.senderSection;
    }

    @Override
    public void onSenderReset() {
        senderSection.reset();
    }

    /**
     * Returns true, consuming back, only when the extra panel is still shown after the sender has
     * handled back, and it is then hidden.
     */
    @Override
    public boolean onBackPressed() {
        senderSection.handleBackPressed();
        if (senderSection.getExtraPanel().isShown()) {
            senderSection.getExtraPanel().hide();
            return true;
        }
        return false;
    }

    /**
     * The notifier runs before the base class handles the message.
     */
    @Override
    public void onMessageReceived(MailMessage message) {
        messageNotifier.onNewMessage(this);
        super.onMessageReceived(message);
    }

    @Override
    public void showVideoContainer() {
        videoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Set after the base toolbar setup, so this icon replaces any icon set there.
     */
    @Override
    protected void applyProfileToolbar(Profile profile) {
        super.applyProfileToolbar(profile);

        toolbar.setNavigationIcon(DrawableIds.ic_button_back_profile_bdu);
    }

    @Override
    public void onProfileChanged(Profile profile) {
        super.onProfileChanged(profile);
        senderSection.getExtraPanel().setProfile(profile);
    }
}
