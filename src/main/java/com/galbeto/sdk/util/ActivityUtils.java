/*
 * Helpers for two runtime permissions. Drawing over other apps needs no grant before API 23;
 * otherwise it is asked for through the system settings screen for this package. The permission
 * names for reading media depend on the API level.
 */
package com.galbeto.sdk.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    private static final String[] MEDIA_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    public static boolean hasMediaPermission(Context context) {
        // Only the first permission is checked: READ_MEDIA_IMAGES on API 33 and up,
        // READ_EXTERNAL_STORAGE below.
        return context.checkSelfPermission(MEDIA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestMediaPermission(Activity activity) {
        activity.requestPermissions(MEDIA_PERMISSIONS, 0);
    }
}
