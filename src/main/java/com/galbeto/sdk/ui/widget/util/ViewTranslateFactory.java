package com.galbeto.sdk.ui.widget.util;

import android.view.View;

/**
 * Makes the translator that slides a view in from the given edge.
 */
public final class ViewTranslateFactory {

    public enum Direction {
        BOTTOM
    }

    private ViewTranslateFactory() {
    }

    public static ViewTranslator create(Direction direction, View view, boolean hidden) {
        return new ViewTranslator(view, hidden);
    }
}
