package com.galbeto.sdk.util;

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
}
