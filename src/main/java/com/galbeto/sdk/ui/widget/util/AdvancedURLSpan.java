/*
 * A URLSpan that paints its link text in a given colour, underlined only when asked, instead of
 * the theme's link style.
 */
package com.galbeto.sdk.ui.widget.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn in its own colour, underlined or not.
 */
public class AdvancedURLSpan extends URLSpan {

    private final boolean underline;
    private final int color;

    public AdvancedURLSpan(String url, boolean underline, int color) {
        super(url);
        this.underline = underline;
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(underline);
    }
}
