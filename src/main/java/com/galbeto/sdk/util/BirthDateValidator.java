package com.galbeto.sdk.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.util.Calendar;

/**
 * A birth date is allowed when it is set and the user is at least 18 years old today.
 */
public final class BirthDateValidator {

    public static final int MIN_AGE = 18;

    private BirthDateValidator() {
    }

    public static boolean isValid(long birthdayTime) {
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -MIN_AGE);
        return birthdayTime != 0 && birthdayTime <= latest.getTimeInMillis();
    }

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
