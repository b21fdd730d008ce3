package com.galbeto.sdk.util;

import android.os.Debug;

public final class DebugUtils {

    private DebugUtils() {
    }

    /**
     * True while a debugger is attached to the app.
     */
    public static boolean isDebug() {
        return Debug.isDebuggerConnected();
    }
}
