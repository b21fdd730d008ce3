/*
 * Full-screen quiz that shows five quiz texts on a swipeable card stack, with buttons wired to
 * listener classes and a progress bar that tracks swiped cards. Opening it marks the quiz as
 * shown. Completion is announced by QuizCompletedEvent, which QuizCardSwipeListener posts after
 * the last card and the back key also posts.
 */
package com.galbeto.sdk.module.quiz;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galbeto.sdk.AppStringArrays;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.events.QuizCompletedEvent;
import com.galbeto.sdk.model.GATracking;
import com.galbeto.sdk.ui.fragment.BaseFragment;
import com.galbeto.sdk.ui.widget.cardstack.CardStack;
import com.galbeto.sdk.ui.widget.cardstack.CardSwipeCallbackBase;

import java.util.Random;

public class QuizFragment extends BaseFragment {
    private Toolbar toolbar;
    /**
     * progressBar and cardStack are package-private because QuizCardSwipeListener reads them.
     */
    ProgressBar progressBar;
    CardStack cardStack;
    private ImageButton closeButton;
    private ImageButton yesButton;
    private ImageButton noButton;
    private TextView skipButton;

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.fragment_quiz_cards;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected boolean isDrawerLocked() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The quiz is marked as shown before any view is set up, so leaving early still counts.
        getApp().getPreferenceManager().setQuizShown();
        initViews();
    }

    private void initViews() {
        toolbar = (Toolbar) getView().findViewById(ViewIds.quiz_dummy_toolbar);
        progressBar = (ProgressBar) getView().findViewById(ViewIds.quiz_progressbar);
        closeButton = (ImageButton) getView().findViewById(ViewIds.btn_quiz_close);
        yesButton = (ImageButton) getView().findViewById(ViewIds.btn_quiz_yes);
        noButton = (ImageButton) getView().findViewById(ViewIds.btn_quiz_no);
        skipButton = (TextView) getView().findViewById(ViewIds.btn_quiz_skip);
        // The listener fields are set by field initializers at construction, so none of them is
        // null here.
        closeButton.setOnClickListener(closeListener);
        yesButton.setOnClickListener(yesListener);
        noButton.setOnClickListener(noListener);
        skipButton.setOnClickListener(skipListener);

        cardStack = (CardStack) getView().findViewById(ViewIds.card_container);

        // No spacing between stacked cards and 500 for the stack's animation speed; the swipe
        // listener gets its own duration of 200.
        cardStack.setCardSpacing(0);
        cardStack.setAnimationSpeed(500);
        // set listener, pass in events triggered by cards
        cardStack.setCardLayoutResId(LayoutResourceIds.quiz_card_layout);
        cardStack.setSwipeListener(swipeListener);

        // set data source: five random quiz texts
        QuizCardAdapter adapter = new QuizCardAdapter(this, getContext());
        String[] texts = getResources().getStringArray(AppStringArrays.quiz_texts);
        Random rnd = new Random();
        for (int x = 0; x < 5; x++) {
            // Texts are drawn with replacement, so one text can appear more than once; quiz_texts
            // needs at least one entry or nextInt throws.
            adapter.add(texts[rnd.nextInt(texts.length)]);
        }


        cardStack.setAdapter(adapter);
        // The bar's maximum equals the card count, so the swipe listener's position + 1 reaches it
        // on the last card.
        progressBar.setMax(adapter.getCount());
    }

    View.OnClickListener closeListener = new QuizCloseClickListener(this);

    View.OnClickListener noListener = new QuizNoClickListener(this);

    View.OnClickListener yesListener = new QuizYesClickListener(this);

    View.OnClickListener skipListener = new QuizSkipClickListener(this);

    @Override
    public Toolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    protected GATracking.Pages getTrackingPage() {
        return GATracking.Pages.QUIZ;
    }

    private CardSwipeCallbackBase swipeListener = new QuizCardSwipeListener(this, 200);

    public void openHomeScreen() {
        getApp().getFragmentMediator().showFragment(new QuizHomeFragment(), false);
    }


    @Override
    public boolean hasCustomToolbar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The back key counts as finishing the quiz; the true result reports the press as
        // consumed.
        getEventBus().post(new QuizCompletedEvent());
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.toolbar = null;
        this.progressBar = null;
        this.cardStack = null;
        this.yesButton = null;
        this.noButton = null;
        this.skipButton = null;
    }

}
