/*
 * Runs the quiz fragment on the launched main activity and checks its card stack, progress bar and
 * completion. The test class registers itself on the app event bus after the quiz is shown, and
 * onEvent collects each QuizCompletedEvent. Both tests expect exactly one completion. After it,
 * the content container must hold the quiz home fragment.
 */
package com.galbeto.sdk.module.quiz;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbeto.sdk.App;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.QuizCompletedEvent;
import com.galbeto.sdk.ui.activity.MainActivity;
import com.galbeto.sdk.ui.widget.cardstack.CardStack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentTest {

    @Rule
    public final App.Server server = new App.Server();
    /**
     * Filled by onEvent once this instance is registered on the event bus in openQuiz.
     */
    private final List<QuizCompletedEvent> completed = new ArrayList<>();

    @Before
    public void start() throws Exception {
        App.signIn("anna@example.com", "secret1");
    }

    public void onEvent(QuizCompletedEvent event) {
        completed.add(event);
    }

    private QuizFragment openQuiz() throws Exception {
        MainActivity activity = (MainActivity) App.launch();
        QuizFragment quiz = new QuizFragment();
        activity.getMediator().showFragment(quiz, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Registration follows the idle, so only events posted after the quiz is shown are
        // collected.
        App.get().getEventBus().register(this);
        return quiz;
    }

    private static void click(View view) {
        view.performClick();
        // Advances the main looper clock by one second, so steps posted with delays up to a second
        // after the click also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void answeringFiveCardsCompletesTheQuiz() throws Exception {
        QuizFragment quiz = openQuiz();
        View root = quiz.getView();
        ProgressBar progress = (ProgressBar) root.findViewById(ViewIds.quiz_progressbar);
        CardStack stack = (CardStack) root.findViewById(ViewIds.card_container);
        // The main toolbar is gone while the quiz is shown.
        assertEquals(View.GONE, quiz.getMainActivity().getToolbar().getVisibility());
        assertEquals(5, stack.getAdapter().getCount());
        assertEquals(5, progress.getMax());
        // Opening the quiz sets "quiz_shown" in the "preferences" file.
        assertTrue(App.get().getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("quiz_shown", false));

        // The question of the card beneath the top one is read first, because it must become the
        // top card after one answer.
        String second = ((TextView) stack.getNextView().findViewById(ViewIds.quiz_question)).getText().toString();
        click(root.findViewById(ViewIds.btn_quiz_yes));
        assertEquals(1, progress.getProgress());
        assertEquals(second, ((TextView) stack.getTopView().findViewById(ViewIds.quiz_question)).getText().toString());
        click(root.findViewById(ViewIds.btn_quiz_no));
        click(root.findViewById(ViewIds.btn_quiz_skip));
        click(root.findViewById(ViewIds.btn_quiz_yes));
        // Yes, no, skip and yes each advance the progress by one, so skip counts as an answer: 4
        // of 5, and no completion yet.
        assertEquals(4, progress.getProgress());
        assertTrue(completed.isEmpty());

        // The fifth answer reaches the maximum of 5 and completes the quiz.
        click(root.findViewById(ViewIds.btn_quiz_no));
        assertEquals(1, completed.size());
        assertTrue(quiz.getActivity().getSupportFragmentManager()
                .findFragmentById(ViewIds.content_container) instanceof QuizHomeFragment);
    }

    @Test
    public void closeCompletesAtOnce() throws Exception {
        QuizFragment quiz = openQuiz();
        // Close completes the quiz without any card being answered.
        click(quiz.getView().findViewById(ViewIds.btn_quiz_close));
        assertEquals(1, completed.size());
        assertTrue(quiz.getActivity().getSupportFragmentManager()
                .findFragmentById(ViewIds.content_container) instanceof QuizHomeFragment);
    }
}
