/*
 * Inflates a layout with chat and wink buttons and forwards taps on them to one
 * ActionClickListener. Subclasses choose another layout by overriding getLayoutResId, which is
 * called during this constructor. initActions must be called before any tap reaches the listener.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The chat and wink buttons under a user; a tap goes to the action click listener.
 */
public class SearchUserActionsSection extends FrameLayout implements View.OnClickListener {

    public enum TypeClick {
        Chat, Wink
    }

    public View chatButton;
    public View winkButton;
    private ActionClickListener actionClickListener;

    public SearchUserActionsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayoutResId(), this);
        chatButton = findViewById(ViewIds.user_action_chat);
        winkButton = findViewById(ViewIds.user_action_wink);
    }

    /**
     * Called from the constructor before subclass fields are set, so overrides can rely only on
     * constants.
     */
    protected int getLayoutResId() {
        return LayoutResourceIds.section_search_user_actions;
    }

    public void setActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void initActions() {
        chatButton.setOnClickListener(this);
        winkButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are ignored.
        if (actionClickListener != null) {
            actionClickListener.onActionClick(v);
        }
    }
}
