/*
 * Blurs a view's drawing with a radius of 40 on both axes, edges clamped, and clears that effect
 * to unblur.
 */
package com.galbeto.sdk.util;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

public final class BlurUtils {

    private BlurUtils() {
    }

    public static void blur(View view) {
        view.setRenderEffect(RenderEffect.createBlurEffect(40f, 40f, Shader.TileMode.CLAMP));
    }

    public static void unblur(View view) {
        view.setRenderEffect(null);
    }
}
