package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.model.payment.PaymentZone;
import com.galbeto.sdk.util.BlurUtils;

import tn.network.core.models.data.profile.Profile;

/**
 * A user's photo in a grid cell; in a payment zone it is blurred for an unpaid user.
 */
public class FilteredUserPhotoSection extends UserRoundedPhoto {

    private PaymentZone paymentZone;

    public FilteredUserPhotoSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPaymentZone(PaymentZone paymentZone) {
        this.paymentZone = paymentZone;
    }

    @Override
    public void setProfile(Profile profile) {
        super.setProfile(profile);
        if (paymentZone != null && ((DatingApplication) getContext().getApplicationContext())
                .getPaymentManager().getPaymentVariant(paymentZone).hasActions()) {
            BlurUtils.blur(this);
        }
    }

    /** Shows no one until setProfile. */
    public void reset() {
        setImageDrawable(null);
    }
}
