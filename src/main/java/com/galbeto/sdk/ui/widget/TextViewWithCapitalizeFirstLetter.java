/*
 * Upper-cases the first character of any text set through setText and leaves the rest unchanged.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows its text with the first letter in upper case.
 */
public class TextViewWithCapitalizeFirstLetter extends AppCompatTextView {

    public TextViewWithCapitalizeFirstLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 0) {
            // Turning the rest into a String drops any spans, so styled text loses its styling;
            // null and empty text pass through untouched.
            text = Character.toUpperCase(text.charAt(0)) + text.subSequence(1, text.length()).toString();
        }
        super.setText(text, type);
    }
}
