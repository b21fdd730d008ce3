/*
 * Shows adapter-supplied card views in a stack of FrameLayout containers. Container 0 is the
 * bottom of the stack and the last container is the top. setAdapter builds one view per adapter
 * position into cardViews, then reset rebuilds the containers, and setUpCards makes a fresh
 * layouter and gesture handling. After that, fillContainers places cards starting at currentIndex.
 * A swipe from swipe() or from a gesture animates through the layouter, and its animation-end
 * listener advances currentIndex and refills container 0. An AdapterDataObserver registered on the
 * adapter calls reset whenever the data changes.
 */
package com.galbeto.sdk.ui.widget.cardstack;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galbeto.sdk.StyleableIds;

import java.util.ArrayList;
import java.util.List;

public class CardStack extends RelativeLayout {
    private int backgroundColor = Color.WHITE;
    ArrayList<View> cardContainers;
    int currentIndex = 0;
    /**
     * Number of containers created. It defaults to 4 and can be overridden by the visibleCardsNum
     * XML attribute; setUpCards needs at least one container.
     */
    private int visibleCards = 4;
    private boolean reverseStacking = false;
    boolean touchEnabled = true;
    private int cardSpacing;
    private boolean animationVerticalShift = true;
    /**
     * One view per adapter position, indexed by that position, built up front rather than on
     * demand.
     */
    List<View> cardViews = new ArrayList<View>();
    BaseAdapter adapter;
    OnCardSwipedListener swipeListener = new CardSwipeCallbackBase(200);
    OnTouchListener touchListener;
    private float cardScaleStep;
    private int cardLayoutResId = 0;
    private int animationSpeed = 300;
    CardStackLayouter layouter;
    /**
     * Created once per stack so that setAdapter can unregister the same instance from a previous
     * adapter.
     */
    private DataSetObserver adapterObserver = new AdapterDataObserver(this);
    CardGestureDetector gestureDetector;

    public CardStack(Context context) {
        this(context, null);
    }

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardContainers = new ArrayList<View>();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.CardStack);

            animationVerticalShift = a.getBoolean(StyleableIds.CardStack_animationVerticalShift, true);
            visibleCards = a.getInteger(StyleableIds.CardStack_visibleCardsNum, visibleCards);
            backgroundColor = a.getColor(StyleableIds.CardStack_backgroundColor, backgroundColor);
            a.recycle();
        }
        // The containers must exist before setUpCards, because the layouter is built over them and
        // the touch listener goes on the last one.
        for (int i = 0; i < visibleCards; i++) {
            addCardContainer();
        }
        setUpCards();
    }

    /**
     * Needs layouter, which is created only in setUpCards. Does nothing before an adapter is set.
     */
    public void swipe(CardUtils.Direction direction) {
        if (adapter != null)
            layouter.swipeTopCard(direction, new SwipeAnimationListener(this, direction));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * RelativeLayout draws children in the order they were added, so each new container draws
     * above the ones before it.
     */
    private void addCardContainer() {
        FrameLayout cardContainer = new FrameLayout(getContext());
        cardContainers.add(cardContainer);
        addView(cardContainer);
    }

    /**
     * The value is kept as well as forwarded, so the layouter that reset builds again gets it too.
     */
    public void setCardSpacing(int cardSpacing) {
        this.cardSpacing = cardSpacing;
        layouter.setCardSpacing(cardSpacing);
    }

    public void setCardLayoutResId(int cardLayoutResId) {
        this.cardLayoutResId = cardLayoutResId;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * Passing true returns to the first card, while false keeps currentIndex. fillContainers reads
     * the adapter, so this needs an adapter to be set.
     */
    public void reset(boolean isInvalidated) {
        if (isInvalidated)
            currentIndex = 0;

        removeAllViews();
        cardContainers.clear();

        for (int i = 0; i < visibleCards; i++) {
            addCardContainer();
        }
        setUpCards();
        fillContainers();
    }

    public void setSwipeListener(OnCardSwipedListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Each call replaces the layouter, gesture detector and touch listener, and feeds the new
     * layouter every stored setting, so values given to the setters survive a reset.
     */
    private void setUpCards() {
        layouter = new CardStackLayouter(cardContainers, backgroundColor, cardSpacing);
        layouter.setReverseStacking(reverseStacking);
        layouter.setAnimationVerticalShift(animationVerticalShift);
        layouter.setCardScaleStep(cardScaleStep);
        layouter.setAnimationDuration(animationSpeed);
        layouter.layoutCards();

        gestureDetector = new CardGestureDetector(getContext(), new GestureCallback(this));
        touchListener = new CardTouchListener(this);
        cardContainers.get(cardContainers.size() - 1).setOnTouchListener(touchListener);
    }

    /**
     * Card views are built with container 0 as the parent argument, and createCardView supplies
     * the convertView. notifyDataSetChanged reaches the observer synchronously; since the counts
     * already match, the observer calls reset(false), and the explicit reset below runs it once
     * more. currentIndex is not cleared here.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(adapterObserver);
        this.adapter = adapter;
        this.adapter.registerDataSetObserver(adapterObserver);
        cardViews.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            ViewGroup parent = (ViewGroup) cardContainers.get(0);
            View card = adapter.getView(i, createCardView(), parent);
            cardViews.add(card);
        }
        adapter.notifyDataSetChanged();
        reset(false);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public View getTopView() {
        // Returns null before an adapter is set, and once every card has been swiped, i.e. when
        // currentIndex reaches the adapter count.
        return adapter != null && getCurrentIndex() < adapter.getCount() ? cardViews.get(getCurrentIndex()) : null;
    }

    /**
     * Needs an adapter. It returns null when the top card is the last one; for example, with
     * currentIndex 4 and a count of 5 the check 5 < 5 fails.
     */
    public View getNextView() {
        return getCurrentIndex() + 1 < adapter.getCount() ? cardViews.get(getCurrentIndex() + 1) : null;
    }

    /**
     * Container i receives card currentIndex + visibleCards - 1 - i, so the top container gets
     * currentIndex. For example, with visibleCards 4, currentIndex 2 and a count of 5, containers
     * 3, 2 and 1 get cards 2, 3 and 4, and container 0 would need card 5 and is hidden. A card is
     * detached from its old parent first, because addView rejects a view that already has a
     * parent.
     */
    private void fillContainers() {
        for (int i = visibleCards - 1; i >= 0; i--) {
            boolean beyondRange = (currentIndex + visibleCards - 1 - i) > (adapter.getCount() - 1);
            FrameLayout cardContainer = (FrameLayout) cardContainers.get(i);
            if (!beyondRange) {
                View card = cardViews.get(currentIndex + visibleCards - 1 - i);
                if (card.getParent() != null)
                    ((ViewGroup)card.getParent()).removeView(card);
                cardContainer.addView(card);
                cardContainer.setVisibility(View.VISIBLE);
            } else {
                cardContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates a fresh view on each call when a layout id is set, and otherwise returns null so
     * the adapter's getView makes its own view. Inflating with a null root drops the root's XML
     * layout params.
     */
    final View createCardView() {
        View card = null;
        if (cardLayoutResId != 0) {
            card = LayoutInflater.from(getContext()).inflate(cardLayoutResId, null);
        }
        return card;
    }

    /**
     * Called after currentIndex has been incremented, and fills container 0 with card currentIndex
     * + visibleCards - 1. For example, with visibleCards 4 and a count of 6, index 2 places card
     * 5, while index 3 asks for card 6 and hides the container.
     */
    final void addBottomCard() {
        FrameLayout cardContainer = (FrameLayout) cardContainers.get(0);
        if ((visibleCards - 1 + currentIndex) > adapter.getCount() - 1)
            cardContainer.setVisibility(View.GONE);
        else {
            View card = cardViews.get(currentIndex + visibleCards - 1);
            if (card.getParent() != null)
                ((ViewGroup) card.getParent()).removeView(card);
            cardContainer.addView(card);
        }
    }

    /**
     * The layouter is created in the constructor, so these setters can reach it after
     * construction.
     */
    public void setAnimationSpeed(int milliseconds) {
        animationSpeed = milliseconds;
        layouter.setAnimationDuration(milliseconds);
    }

    public void setReverseStacking(boolean reverseStacking) {
        this.reverseStacking = reverseStacking;
        layouter.setReverseStacking(reverseStacking);
    }

    public void setCardScaleStep(float scaleStep) {
        cardScaleStep = scaleStep;
        layouter.setCardScaleStep(scaleStep);
    }

    /**
     * A swipe gesture handed in from a view over the stack: followed only while touch is enabled.
     */
    public void onSwipeTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            handleTouch(event);
        }
    }

    /**
     * Stops the parent from intercepting the rest of the gesture; the view must be attached, since
     * getParent is used.
     */
    public void handleTouch(MotionEvent event) {
        // Before an adapter is set there is no card to move.
        if (gestureDetector != null && adapter != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
        }
    }
}
