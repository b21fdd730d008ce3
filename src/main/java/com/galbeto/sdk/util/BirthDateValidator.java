package com.galbeto.sdk.util;

/**
 * A birth date is allowed for users of 18 and older.
 */
public final class BirthDateValidator {

    public static final int MIN_AGE = 18;

    private BirthDateValidator() {
    }

    public static boolean isValid(long birthDate) {
        return AgeUtils.getAge(birthDate, null) >= MIN_AGE;
    }
}
