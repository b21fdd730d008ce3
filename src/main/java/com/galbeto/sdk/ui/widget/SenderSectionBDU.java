/*
 * Builds the chat compose bar: an input field, four action buttons and an extra panel below them.
 * Taps on photos, stickers or video toggle the panel's content, and send passes the input text to
 * the presenter; after each tap the section updates which action looks selected. While attached to
 * a window, the section follows chat state and chat updates through two helper objects, and
 * refresh enables or disables the input and actions according to the chat lock.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.manager.PaymentManager;
import com.galbeto.sdk.ui.activity.BaseActivity;
import com.galbeto.sdk.ui.communications.CommunicationPhotoPaymentLayerWidget;

import tn.network.core.models.data.profile.Profile;

/**
 * The chat's compose area: text input and four actions (photos, stickers, video, send). Photos,
 * stickers and video open the extra panel; send hands the text to the presenter. It follows the
 * chat lock state and the chats' updates.
 */
public class SenderSectionBDU extends SenderSection {

    public interface ActionListener {
        void onActionClick();
    }

    final DatingApplication application;
    ActionListener actionListener;
    private final EditText input;
    /**
     * The order is fixed: index 0 is photos, 1 stickers, 2 video and 3 send, matching the
     * listeners set below.
     */
    private final View[] actions;
    private final ExtraPanel extraPanel;
    /**
     * Created once per section, so the same instances are added on attach and removed on detach.
     */
    private final SenderSectionRefreshCallback lockCallback = new SenderSectionRefreshCallback(this);
    private final SenderSectionRefreshListener chatsListener = new SenderSectionRefreshListener(this);

    public SenderSectionBDU(BaseActivity activity) {
        super(activity);
        application = (DatingApplication) activity.getApplicationContext();
        inflate(activity, LayoutResourceIds.section_sender_bdu, this);
        input = (EditText) findViewById(ViewIds.sender_edit_text);
        extraPanel = (ExtraPanel) findViewById(ViewIds.smile_pager_holder);
        actions = new View[]{findViewById(ViewIds.sender_photos_button), findViewById(ViewIds.sender_smiles_button),
                findViewById(ViewIds.sender_video_button), findViewById(ViewIds.sender_send_message_button)};
        actions[0].setOnClickListener(new SenderSectionPhotosClickListener(this));
        actions[1].setOnClickListener(new SenderSectionStickersClickListener(this));
        actions[2].setOnClickListener(new SenderSectionVideoClickListener(this));
        actions[3].setOnClickListener(new SenderSectionSendClickListener(this));
        // An opened panel takes the place of the keyboard.
        actionListener = new ActionListener() {
            @Override
            public void onActionClick() {
                application.getKeyboardHelper().hideKeyboard();
            }
        };
        // Applies the current lock state at construction, before any change notification arrives.
        refresh();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are registered only while the section is attached and are removed in
        // onDetachedFromWindow, so a detached section gets no updates.
        application.getChatStateManager().addChangeListener(lockCallback);
        application.getChatManager().addUpdateListener(chatsListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        application.getChatStateManager().removeChangeListener(lockCallback);
        application.getChatManager().removeUpdateListener(chatsListener);
        super.onDetachedFromWindow();
    }

    void onPhotosActionClick() {
        extraPanel.toggle(ExtraPanel.PHOTOS);
    }

    void onStickersActionClick() {
        extraPanel.toggle(ExtraPanel.STICKERS);
    }

    void onVideoActionClick() {
        extraPanel.toggle(ExtraPanel.VIDEOS);
    }

    void onSendActionClick() {
        // Sends the raw text, which may be empty; the input is not cleared here.
        presenter.sendMessage(input.getText().toString());
    }

    /** Marks the tapped action as the one whose panel is open. */
    void selectAction(View view) {
        // Only the tapped action stays selected, and only while the panel is visible; passing null
        // clears every action. Example: tapping stickers twice hides the panel on the second tap,
        // so stickers ends up deselected.
        for (View action : actions) {
            action.setSelected(action == view && extraPanel.isShown());
        }
    }

    /** Input and actions are off while the chat is locked. */
    void refresh() {
        // Reads the lock state afresh on each call; when the chat is locked, the input and all
        // four actions are disabled.
        boolean locked = application.getChatStateManager().isChatLocked();
        input.setEnabled(!locked);
        for (View action : actions) {
            action.setEnabled(!locked);
        }
    }

    public void reset() {
        clearInput();
        // hide only changes the visibility; the panel keeps its last content value.
        extraPanel.hide();
        selectAction(null);
    }

    @Override
    public void clearInput() {
        input.setText("");
    }

    public void handleBackPressed() {
        selectAction(null);
    }

    public ExtraPanel getExtraPanel() {
        return extraPanel;
    }

    public boolean isSenderPanelShown() {
        return extraPanel.isShown();
    }

    /**
     * The panel under the input: photos, stickers or videos to send. Users who must pay first see
     * the photo payment layer on it, whose upgrade button starts a payment.
     */
    public static class ExtraPanel extends FrameLayout implements View.OnClickListener {

        static final int PHOTOS = 1;
        static final int STICKERS = 2;
        static final int VIDEOS = 3;

        /**
         * Holds which of PHOTOS, STICKERS or VIDEOS was requested last; it is 0 before the first
         * toggle.
         */
        private int content;
        private Profile profile;

        public ExtraPanel(Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }

        public void setProfile(Profile profile) {
            this.profile = profile;
        }

        public Profile getProfile() {
            return profile;
        }

        void toggle(int content) {
            // A second tap on the same action while the panel is shown closes it; a tap on another
            // action switches the content and keeps the panel visible. Example: toggle(PHOTOS)
            // twice shows and then hides; toggle(PHOTOS) then toggle(VIDEOS) stays visible.
            if (isShown() && this.content == content) {
                hide();
                return;
            }
            this.content = content;
            // Old content is removed on every switch, so the panel holds at most one payment
            // layer.
            removeAllViews();
            DatingApplication application = (DatingApplication) getContext().getApplicationContext();
            Profile user = application.getUserManager().getCurrentUser();
            // A missing user counts as unpaid and gets the payment layer; a paid user gets an
            // empty panel from this method.
            if (user == null || !user.isPaid()) {
                CommunicationPhotoPaymentLayerWidget layer = application.getViewFactory().createPhotoPaymentLayer();
                // The layer's upgrade button calls onClick below.
                layer.bindUpgradeButton(this);
                addView(layer);
            }
            setVisibility(VISIBLE);
        }

        public void hide() {
            setVisibility(GONE);
        }

        @Override
        public void onClick(View v) {
            PaymentManager payments = ((DatingApplication) getContext().getApplicationContext()).getPaymentManager();
            // Starts a payment for the variant that belongs to the default payment zone.
            payments.startPayment(payments.getPaymentVariant(payments.getDefaultPaymentZone()));
        }
    }
}
