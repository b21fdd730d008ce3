package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.widget.FrameLayout;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * The layer over a chat for users who must pay before writing.
 */
public class CommunicationPaymentLayerWidget extends FrameLayout {

    public CommunicationPaymentLayerWidget(Context context) {
        super(context);
        inflate(context, getLayoutResId(), this);
    }

    protected int getLayoutResId() {
        return LayoutResourceIds.communication_payment_layer;
    }
}
