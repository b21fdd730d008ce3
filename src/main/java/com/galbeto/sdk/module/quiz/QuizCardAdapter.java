/*
 * Supplies question texts through an ArrayAdapter with no layout resource. getView only fills the
 * quiz_question text of the card view it is given, so callers must pass an existing card, never
 * null.
 */
package com.galbeto.sdk.module.quiz;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galbeto.sdk.ViewIds;

/**
 * The quiz's question cards: each card view (quiz_card_layout) shows one text.
 */
class QuizCardAdapter extends ArrayAdapter<String> {
    final QuizFragment fragment;

    QuizCardAdapter(QuizFragment fragment, Context context) {
        // Resource id 0 is never inflated, because getView is overridden.
        super(context, 0);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View card, ViewGroup parent) {
        ((TextView) card.findViewById(ViewIds.quiz_question)).setText(getItem(position));
        return card;
    }
}
