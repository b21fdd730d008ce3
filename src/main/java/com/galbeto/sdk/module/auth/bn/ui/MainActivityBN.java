/*
 * Main activity variant that uses its own layout. On Lollipop and later, when the reveal flag is
 * set, it installs a window enter transition built around the main root view.
 */
package com.galbeto.sdk.module.auth.bn.ui;

import android.os.Build;
import android.os.Bundle;

import com.galbeto.sdk.BoolIds;
import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.ui.activity.MainActivity;

public class MainActivityBN extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same flag that AuthActivityBN checks for its exit transition, so the two
        // halves of the reveal are switched on together.
        if (app.getResources().getBoolean(BoolIds.show_reveal_on_main_activity_show) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            getWindow().setEnterTransition(app.getTransitions().createEnterTransition(
                    this, ViewIds.activity_main_root));
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutResourceIds.activity_main_bn;
    }
}
