/*
 * Supplies the views a ViewSwitcher flips between: each call builds a fresh image view sized to
 * its content and centred, using the registration step's context.
 */
package com.galbeto.sdk.module.auth.step.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

class ImageViewFactory implements ViewSwitcher.ViewFactory {

    ImageViewFactory(RegistrationFragmentStep step) {
        this.step = step;
    }

    final RegistrationFragmentStep step;

    @Override
    public View makeView() {
        AppCompatImageView imageView = new AppCompatImageView(step.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centre gravity takes effect because ViewSwitcher is a FrameLayout subclass, which reads
        // FrameLayout.LayoutParams.
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        return imageView;
    }
}
