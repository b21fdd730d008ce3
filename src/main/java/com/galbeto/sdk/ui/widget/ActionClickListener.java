/*
 * Callback that receives the view on which an action was tapped.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;

public interface ActionClickListener {
    void onActionClick(View v);
}
