/*
 * Each tap swipes the fragment's card stack toward the bottom right; the yes and no listeners use
 * top right and top left instead.
 */
package com.galbeto.sdk.module.quiz;

import android.view.View;

import com.galbeto.sdk.ui.widget.cardstack.CardUtils;

/**
 * "skip" swipes the top card away.
 */
class QuizSkipClickListener implements View.OnClickListener {
    final QuizFragment fragment;

    QuizSkipClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cardStack.swipe(CardUtils.Direction.DIRECTION_BOTTOM_RIGHT);
    }
}
