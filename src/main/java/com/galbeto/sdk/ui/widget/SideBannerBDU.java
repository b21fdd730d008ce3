/*
 * Builds the side menu banner in code: centered, padded text on the accent background, plus a
 * click listener that is handed this banner.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.galbeto.sdk.ColorIds;
import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.StringIds;
import com.galbeto.sdk.ui.widget.banner.SideBanner;

/**
 * The side menu's banner: asks the user to complete the own profile, which a tap opens.
 */
public class SideBannerBDU extends SideBanner {

    final DatingApplication application;

    public SideBannerBDU(Context context) {
        super(context);
        application = (DatingApplication) context.getApplicationContext();
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // These padding values are raw pixels and are not scaled for screen density.
        text.setPadding(32, 32, 32, 32);
        text.setText(StringIds.side_banner_text);
        text.setTextColor(context.getResources().getColor(ColorIds.style_text_inverse));
        setBackgroundResource(ColorIds.accent);
        addView(text);
        setOnClickListener(new SideBannerClickListener(this));
    }
}
