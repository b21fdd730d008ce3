package com.galbeto.sdk.manager;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.ColorIds;

/**
 * Applies the app's style to a screen: its texts take the style's text colour (the inverse one on
 * light backgrounds).
 */
public class StyleManager {

    public void applyStyle(View view, boolean inverse) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(),
                    inverse ? ColorIds.style_text_inverse : ColorIds.style_text));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applyStyle(((ViewGroup) view).getChildAt(i), inverse);
            }
        }
    }
}
