package com.galbeto.sdk.ui.widget;

import android.view.View;

/**
 * Told of a tap on one of a user actions section's buttons.
 */
public interface ActionClickListener {
    void onActionClick(View view);
}
