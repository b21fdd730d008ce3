/*
 * Swipe callback for the quiz cards: each swipe advances the progress bar, and swiping the last
 * card posts QuizCompletedEvent and opens the quiz home screen.
 */
package com.galbeto.sdk.module.quiz;

import com.galbeto.sdk.events.QuizCompletedEvent;
import com.galbeto.sdk.ui.widget.cardstack.CardSwipeCallbackBase;
import com.galbeto.sdk.ui.widget.cardstack.CardUtils;

class QuizCardSwipeListener extends CardSwipeCallbackBase {
    final QuizFragment fragment;

    QuizCardSwipeListener(QuizFragment quizFragment, int animationDuration) {
        super(animationDuration);
        fragment = quizFragment;
    }

    @Override
    public void onCardSwiped(int position, CardUtils.Direction direction) {
        fragment.progressBar.setProgress(position + 1);
        // Example with five cards: swiping position 4 sets progress to 5 and ends the quiz.
        if (position + 1 == fragment.cardStack.getAdapter().getCount()) {
            fragment.getEventBus().post(new QuizCompletedEvent());
            fragment.openHomeScreen();
        }
    }
}
