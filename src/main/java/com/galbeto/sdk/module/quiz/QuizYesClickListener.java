/*
 * Each tap swipes the fragment's card stack toward the top right; the no and skip listeners use
 * top left and bottom right instead.
 */
package com.galbeto.sdk.module.quiz;

import android.view.View;

import com.galbeto.sdk.ui.widget.cardstack.CardUtils;

/**
 * "yes" swipes the top card away.
 */
class QuizYesClickListener implements View.OnClickListener {
    final QuizFragment fragment;

    QuizYesClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cardStack.swipe(CardUtils.Direction.DIRECTION_TOP_RIGHT);
    }
}
