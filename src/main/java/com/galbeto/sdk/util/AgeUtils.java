package com.galbeto.sdk.util;

import android.content.Context;

import java.util.Calendar;

public final class AgeUtils {

    private AgeUtils() {
    }

    /**
     * Full years from the birth date (epoch milliseconds) to today.
     */
    public static int getAge(long birthDate, Context context) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthDate);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }
}
