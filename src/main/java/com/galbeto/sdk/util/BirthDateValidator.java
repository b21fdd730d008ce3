package com.galbeto.sdk.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

/**
 * Text helpers of the forms.
 */
public class BirthDateValidator {

    /**
     * The text with the first occurrence of part in bold.
     */
    public static CharSequence highlightPart(String text, String part) {
        SpannableString highlighted = new SpannableString(text);
        int start = text.indexOf(part);
        highlighted.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return highlighted;
    }
}
