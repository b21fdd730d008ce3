package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.ViewIds;

/**
 * The user action buttons (skip, like, chat, wink) of a shown user; each tap goes to the action
 * click listener.
 */
public class SearchUserActionsSection extends FrameLayout implements View.OnClickListener {

    public enum TypeClick {
        Wink, Chat
    }

    public View winkButton;
    private ActionClickListener actionClickListener;

    public SearchUserActionsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindButtons() {
        winkButton = findViewById(ViewIds.user_action_wink);
        for (int id : new int[]{ViewIds.user_action_skip, ViewIds.user_action_like, ViewIds.user_action_chat, ViewIds.user_action_wink}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    @Override
    public void onClick(View v) {
        if (actionClickListener != null) {
            actionClickListener.onActionClick(v);
        }
    }
}
