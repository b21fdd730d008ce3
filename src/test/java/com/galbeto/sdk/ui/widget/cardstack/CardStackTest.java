/*
 * Robolectric tests exercise CardStack on its own. setUp builds a stack over an ArrayAdapter of
 * six text cards, records swipe ends and resets through a CardSwipeCallbackBase subclass, and lays
 * the stack out at 480 by 800 inside a FrameLayout. The tests read the stack's cardContainers and
 * cardViews lists directly. The last container is the top of the stack and container 0 the bottom,
 * which holds the card three behind the top.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardStackTest {

    private CardStack stack;
    /**
     * Each entry is the swiped card's index and direction joined by a space, so the list's
     * toString shows the order of swipes.
     */
    private final List<String> swiped = new ArrayList<>();
    private int resets;
    private ArrayAdapter<String> adapter;

    @Before
    public void setUp() {
        stack = new CardStack(RuntimeEnvironment.getApplication(), null);
        // Tests idle 2500 ms after each swipe so the card has finished leaving before they check.
        stack.setAnimationSpeed(2000);
        stack.setSwipeListener(new CardSwipeCallbackBase(200) {
            @Override
            public void onSwipeEnd(int end, CardUtils.Direction direction) {
                swiped.add(end + " " + direction);
            }

            @Override
            public void onCardReset() {
                resets++;
            }
        });
        adapter = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1);
        for (int i = 0; i < 6; i++) {
            adapter.add("card " + i);
        }
        stack.setAdapter(adapter);
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(stack);
        // A fixed 480 by 800 size, exactly measured and laid out, gives the cards room for the
        // drag distances used below.
        stack.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 480, 800);
    }

    /**
     * Down at (100, 300), one move to (100 + dx, 280), then up there. Each event comes 1 s after
     * the one before, so the gesture is slow and its outcome rests on the distance.
     */
    private void drag(float dx) {
        View top = stack.cardContainers.get(stack.cardContainers.size() - 1);
        long t = SystemClock.uptimeMillis();
        top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100 + dx, 280, 0));
        top.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 100 + dx, 280, 0));
    }

    @Test
    public void cardsLeaveByGestureOrCallAndComeBack() {
        // A 50 px drag only puts the card back: one reset, and the index is still 0.
        drag(50);
        assertEquals(1, resets);
        assertEquals(0, stack.getCurrentIndex());

        // A 300 px drag swipes card 0 out toward the top right, and card 1 becomes the top view.
        drag(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("[0 DIRECTION_TOP_RIGHT]", swiped.toString());
        assertSame(stack.cardViews.get(1), stack.getTopView());
        // With top index 1, the bottom container shows card 1 + 3 = 4.
        assertSame("the bottom card is the one 3 behind the top", stack.cardViews.get(4),
                ((android.view.ViewGroup) stack.cardContainers.get(0)).getChildAt(0));

        // A swipe by call goes through the same end callback; card 1 leaves top left, so with card
        // 2 on top the next view is card 3.
        stack.swipe(CardUtils.Direction.DIRECTION_TOP_LEFT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("[0 DIRECTION_TOP_RIGHT, 1 DIRECTION_TOP_LEFT]", swiped.toString());
        assertSame(stack.cardViews.get(3), stack.getNextView());

        // reset(true) brings the stack back to card 0 on top.
        stack.reset(true);
        assertSame(stack.cardViews.get(0), stack.getTopView());
    }

    @Test
    public void cardsAddedNearTheEndJoinTheBottomOfTheStack() {
        // With index 3, the bottom slot is 3 + 3 = 6, so a card added as item 6 appears there
        // straight away.
        stack.setCurrentIndex(3);
        adapter.add("card 6");
        assertEquals("card 6", ((TextView) ((ViewGroup) stack.cardContainers.get(0)).getChildAt(0)).getText());
    }

    @Test
    public void aStackMadeInCodeTakesItsCards() {
        // Built with the one-argument constructor and no layout; after setAdapter the top view
        // already sits in container 3, the fourth container.
        CardStack inCode = new CardStack(RuntimeEnvironment.getApplication());
        inCode.setCardScaleStep(0.05f);
        inCode.setAdapter(adapter);
        assertSame(inCode.getTopView(), ((ViewGroup) inCode.cardContainers.get(3)).getChildAt(0));
    }
}
