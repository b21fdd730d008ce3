/*
 * Each tap swipes the fragment's card stack toward the top left; the yes and skip listeners use
 * top right and bottom right instead.
 */
package com.galbeto.sdk.module.quiz;

import android.view.View;

import com.galbeto.sdk.ui.widget.cardstack.CardUtils;

/**
 * "no" swipes the top card away.
 */
class QuizNoClickListener implements View.OnClickListener {
    final QuizFragment fragment;

    QuizNoClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cardStack.swipe(CardUtils.Direction.DIRECTION_TOP_LEFT);
    }
}
