/*
 * A frame that inflates its own layout and starts hidden. showBanner, hideBanner and
 * setBannerVisible switch it between visible and gone, and isBannerVisible reads that state back.
 * Its upgrade button hands off to the like-or-not manager, while onAction starts the payment for
 * one fixed zone directly.
 */
package com.galbeto.sdk.ui.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.model.payment.PaymentZone;

/**
 * The upgrade offer over the like-or-not photos; its button goes through the like-or-not manager,
 * whose screen starts the payment.
 */
public class LikeOrNotPaymentBanner extends FrameLayout {

    public LikeOrNotPaymentBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this frame, so the findViewById below finds the button inside it.
        inflate(context, LayoutResourceIds.banner_like_or_not, this);
        findViewById(ViewIds.btn_upgrade).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DatingApplication) getContext().getApplicationContext()).getLikeOrNotManager().onPaymentAction();
            }
        });
        // Gone rather than invisible, so the hidden banner takes no layout space.
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public boolean isBannerVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setBannerVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void onAction() {
        ((DatingApplication) getContext().getApplicationContext()).getPaymentManager().startPayment(PaymentZone.LON_BIG_PHOTO_MORE);
    }
}
