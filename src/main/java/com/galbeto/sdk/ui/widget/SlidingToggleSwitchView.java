/*
 * Inflates a layout whose first child is the thumb and whose second is a group of three option
 * views, each wired to this click handler. A tap looks up the option's index, and setSelectedIndex
 * stores it and animates the thumb's x to that option's x. The listener attached to that animation
 * updates the options' selected flags. The first option starts selected.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbeto.sdk.LayoutResourceIds;

/**
 * Three options side by side; a tapped option becomes the selected one, the thumb slides under it
 * and the options' selected flags follow when the slide ends.
 */
public class SlidingToggleSwitchView extends FrameLayout implements View.OnClickListener {

    final View thumb;
    final ViewGroup options;
    final View firstOption;
    final View secondOption;
    final View thirdOption;
    int selectedIndex;

    public SlidingToggleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutResourceIds.sliding_toggle_switch, this);
        thumb = getChildAt(0);
        options = (ViewGroup) getChildAt(1);
        firstOption = options.getChildAt(0);
        secondOption = options.getChildAt(1);
        thirdOption = options.getChildAt(2);
        // The layout must supply three option children at indexes 0 to 2.
        for (int i = 0; i < 3; i++) {
            options.getChildAt(i).setOnClickListener(this);
        }
        firstOption.setSelected(true);
    }

    /**
     * All three options must be TextViews for these casts to succeed.
     */
    public void setOptions(CharSequence first, CharSequence second, CharSequence third) {
        ((TextView) firstOption).setText(first);
        ((TextView) secondOption).setText(second);
        ((TextView) thirdOption).setText(third);
    }

    @Override
    public void onClick(View v) {
        // indexOfChild yields 0, 1 or 2 for the tapped option.
        setSelectedIndex(options.indexOfChild(v));
    }

    public void setSelectedIndex(int index) {
        // The index is stored at once, before the thumb arrives, so getSelectedIndex reflects a
        // tap immediately.
        selectedIndex = index;
        thumb.animate().x(options.getChildAt(index).getX())
                .setListener(new SlidingToggleAnimatorListener(this));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
