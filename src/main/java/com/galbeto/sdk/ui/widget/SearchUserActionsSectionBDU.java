package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The BDU user actions: skip, chat, wink and like over a background; in like-or-not they slide up
 * over an expanded profile.
 */
public class SearchUserActionsSectionBDU extends SearchUserActionsSection {

    public View backgroundView;
    public View container;
    public View buttonsView;
    public View buttonsLayout;

    public SearchUserActionsSectionBDU(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = findViewById(ViewIds.button_bar_background);
        container = findViewById(ViewIds.actions);
        buttonsView = findViewById(ViewIds.buttons_container);
        buttonsLayout = buttonsView;
        initActions();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutResourceIds.section_search_user_actions_bdu;
    }

    @Override
    public void initActions() {
        super.initActions();
        findViewById(ViewIds.user_action_skip).setOnClickListener(this);
        findViewById(ViewIds.user_action_like).setOnClickListener(this);
    }

    /** The wink button can be tapped until a wink was sent. */
    public void updateButtons() {
        winkButton.setClickable(!winkButton.isSelected());
    }

    /** Lays the section out again after delay milliseconds (the card's transition). */
    public void relayout(int delay) {
        postDelayed(this::requestLayout, delay);
    }

    public void animateShow() {
        TranslateAnimation slide = new TranslateAnimation(0, 0, buttonsView.getHeight(), 0);
        slide.setDuration(200);
        buttonsView.startAnimation(slide);
    }
}
