package com.galbeto.sdk.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates and times (ms) as the lists show them, in the default locale.
 */
public class DateFormatter {

    private static final DateFormatter instance = new DateFormatter();

    public static DateFormatter getInstance() {
        return instance;
    }

    public String formatTime(long time) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(time));
    }

    public String formatDate(long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }
}
