package com.galbeto.sdk.ui.widget.util;

import android.animation.Animator;
import android.view.View;

import com.galbeto.sdk.anim.AnimationEndAdapter;

/**
 * Slides a view up into place (show) and down out of sight (hide); the listener hears that it is
 * shown when the slide in starts, and that it is hidden when the slide out ends.
 */
public class ViewTranslator {

    private final View view;
    private boolean shown;
    private long duration;
    private TranslateListener listener;

    ViewTranslator(View view, boolean hidden) {
        this.view = view;
        this.shown = !hidden;
    }

    public boolean isShown() {
        return shown;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTranslateListener(TranslateListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
        if (listener != null) {
            listener.onShown();
        }
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0).setDuration(duration).setListener(null);
    }

    public void hide() {
        shown = false;
        view.animate().translationY(view.getHeight()).setDuration(duration).setListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!shown && listener != null) {
                    listener.onHidden();
                }
            }
        });
    }
}
