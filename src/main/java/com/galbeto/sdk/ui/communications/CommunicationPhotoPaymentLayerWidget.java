/*
 * A frame that inflates the photo-send payment layout into itself, with a method to attach a
 * listener to its upgrade button. Subclasses choose the layout by overriding getLayoutResId.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;

/**
 * The layer over photo sending for users who must pay first; its upgrade button takes a listener.
 */
public class CommunicationPhotoPaymentLayerWidget extends FrameLayout {

    public CommunicationPhotoPaymentLayerWidget(Context context) {
        // The shorter constructors chain to the three-argument one, so the layout is inflated
        // exactly once whichever is used.
        this(context, null);
    }

    public CommunicationPhotoPaymentLayerWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunicationPhotoPaymentLayerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This call runs before a subclass's own fields are set, so an override of getLayoutResId
        // must not read them.
        inflate(context, getLayoutResId(), this);
    }

    protected int getLayoutResId() {
        return LayoutResourceIds.communication_payment_layer_photo_send;
    }

    public void bindUpgradeButton(View.OnClickListener listener) {
        // The button exists because the constructor has already inflated the layout.
        findViewById(ViewIds.upgrade_button).setOnClickListener(listener);
    }
}
