/*
 * AppCompatButton with no added behavior, built from XML through the context-and-attributes
 * constructor.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class ColoredButton extends AppCompatButton {

    public ColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
