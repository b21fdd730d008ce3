/*
 * CardStack and GenderSelector are attribute arrays for obtainStyledAttributes. The int fields are
 * indexes into the returned TypedArray, not resource ids, and each array field refers to R's own
 * array object, not a copy.
 */
package com.galbeto.sdk;

/**
 * The styleable resources the code names.
 */
public final class StyleableIds {
    public static final int[] CardStack = R.styleable.CardStack;
    public static final int CardStack_animationVerticalShift = R.styleable.CardStack_animationVerticalShift;
    public static final int CardStack_visibleCardsNum = R.styleable.CardStack_visibleCardsNum;
    public static final int CardStack_backgroundColor = R.styleable.CardStack_backgroundColor;
    public static final int[] GenderSelector = R.styleable.GenderSelector;
    public static final int GenderSelector_android_background = R.styleable.GenderSelector_android_background;
}
