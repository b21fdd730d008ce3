/*
 * On close, posts a QuizCompletedEvent on the fragment's event bus and then asks the fragment to
 * open its home screen.
 */
package com.galbeto.sdk.module.quiz;

import android.view.View;

import com.galbeto.sdk.events.QuizCompletedEvent;

/**
 * Close ends the quiz as the last card does.
 */
class QuizCloseClickListener implements View.OnClickListener {
    final QuizFragment fragment;

    QuizCloseClickListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getEventBus().post(new QuizCompletedEvent());
        fragment.openHomeScreen();
    }
}
