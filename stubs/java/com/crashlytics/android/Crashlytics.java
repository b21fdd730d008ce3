package com.crashlytics.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the crash-report service, which is not rebuilt: it records the logged exceptions
 * and sends nothing.
 */
public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    public final Core core = new Core();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static class Core {
        public final List<Throwable> logged = new ArrayList<>();

        public void logException(Throwable throwable) {
            logged.add(throwable);
        }
    }
}
