package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.galbeto.sdk.presenter.SenderPresenter;

/**
 * The compose area under a chat; what it composes goes to its presenter.
 */
public abstract class SenderSection extends FrameLayout {

    protected SenderPresenter presenter;

    public SenderSection(Context context) {
        super(context);
    }

    public void setPresenter(SenderPresenter presenter) {
        this.presenter = presenter;
    }

    public void onPause() {
        clearFocus();
    }

    public abstract void clearInput();
}
