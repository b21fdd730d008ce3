/*
 * Draws a black circle behind its image whose alpha follows animationProgress. The progress is
 * animated from its current value toward 1 on press and toward 0 on release, so a quick release
 * reverses from wherever the fade stands.
 */
package com.galbeto.sdk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A round button whose shadow grows in while it is pressed and fades when let go.
 */
public class ShadowButton extends AppCompatImageView {

    float animationProgress;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPaint.setColor(Color.BLACK);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed != isPressed()) {
            // Starting from the current progress, rather than from 0 or 1, avoids a jump when the
            // pressed state flips mid-animation.
            ValueAnimator animator = ValueAnimator.ofFloat(animationProgress, pressed ? 1f : 0f);
            animator.addUpdateListener(new ShadowButtonAnimationListener(this));
            animator.setDuration(150);
            animator.start();
        }
        super.setPressed(pressed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress from 0 to 1 maps to alpha from 0 to 64; at 0.5 the shadow's alpha is 32.
        shadowPaint.setAlpha((int) (64 * animationProgress));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, shadowPaint);
        super.onDraw(canvas);
    }
}
