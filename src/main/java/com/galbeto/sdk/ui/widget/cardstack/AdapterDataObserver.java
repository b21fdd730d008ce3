package com.galbeto.sdk.ui.widget.cardstack;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

class AdapterDataObserver extends DataSetObserver {
    final CardStack stack;

    AdapterDataObserver(CardStack stack) {
        this.stack = stack;
    }

    @Override
    public void onChanged() {
        // Keeps the current position; when the count changed, the card views are built again
        // before the containers are rebuilt.
        if (stack.cardViews.size() != stack.adapter.getCount())
            onInvalidated();
        stack.reset(false);
    }

    @Override
    public void onInvalidated() {
        // Rebuilds the card views only; containers keep showing the old views until the next
        // reset.
        stack.cardViews.clear();
        for (int i = 0; i < stack.adapter.getCount(); i++) {
            ViewGroup parent = (ViewGroup) stack.cardContainers.get(0);
            View card = stack.adapter.getView(i, stack.createCardView(), parent);
            stack.cardViews.add(card);
        }
    }
}
