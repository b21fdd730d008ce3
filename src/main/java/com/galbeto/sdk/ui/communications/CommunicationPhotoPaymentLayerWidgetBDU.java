/*
 * Variant of the photo payment layer that supplies its own layout and attaches the upgrade action
 * to that layout's upgrade button.
 */
package com.galbeto.sdk.ui.communications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.widget.TextViewWithCapitalizeFirstLetter;

public class CommunicationPhotoPaymentLayerWidgetBDU extends CommunicationPhotoPaymentLayerWidget {
	public CommunicationPhotoPaymentLayerWidgetBDU(Context context) {
		super(context);
	}

	public CommunicationPhotoPaymentLayerWidgetBDU(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CommunicationPhotoPaymentLayerWidgetBDU(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResId() {
		return LayoutResourceIds.communication_payment_layer_photo_send_bdu;
	}

	/**
	 * The layout from getLayoutResId must contain upgrade_button as this widget type; otherwise
	 * the lookup or cast fails before the listener is set.
	 */
	@Override
	public void bindUpgradeButton(View.OnClickListener listener) {
		TextViewWithCapitalizeFirstLetter upgradeButton = (TextViewWithCapitalizeFirstLetter) findViewById(ViewIds.upgrade_button);
		upgradeButton.setOnClickListener(listener);
	}
}
