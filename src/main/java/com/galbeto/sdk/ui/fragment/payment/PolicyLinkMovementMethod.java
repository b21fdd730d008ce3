/*
 * Movement method that turns any tap on its text view into opening one fixed link through an
 * ACTION_VIEW intent; all other touch events go to LinkMovementMethod.
 */
package com.galbeto.sdk.ui.fragment.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Opens the policy link when the text is tapped.
 */
public class PolicyLinkMovementMethod extends LinkMovementMethod {

    private final Context context;
    private final String policyLink;

    public PolicyLinkMovementMethod(Context context, String policyLink) {
        this.context = context;
        this.policyLink = policyLink;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Only the release of a touch opens the link; presses and moves still go to
        // LinkMovementMethod.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // FLAG_ACTIVITY_NEW_TASK lets the context be a non-Activity context, which cannot
            // start an activity without it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(policyLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
