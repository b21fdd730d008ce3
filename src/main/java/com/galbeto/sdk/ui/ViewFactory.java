package com.galbeto.sdk.ui;

import android.view.View;

import com.galbeto.sdk.DatingApplication;
import com.galbeto.sdk.module.firstscreenaction.widget.UserGridItemBDU;
import com.galbeto.sdk.ui.widget.UserGridItemBase;

/**
 * Builds the app's item views; the template's factory overrides the choices.
 */
public class ViewFactory {

    protected final DatingApplication application;

    public ViewFactory(DatingApplication application) {
        this.application = application;
    }

    public View createSearchItemView() {
        return createUserGridItem();
    }

    public UserGridItemBase createUserGridItem() {
        return new UserGridItemBDU(application);
    }
}
