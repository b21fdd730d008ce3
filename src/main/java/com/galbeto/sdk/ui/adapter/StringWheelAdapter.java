/*
 * String wheel adapter over the given array that sets every entry to sans-serif at text size 16.
 * It colours only the entry at selectedIndex with the selected-text colour. The index counts from
 * the array's first string, so with items {"A", "B", "C"} and index 1, "B" is marked.
 */
package com.galbeto.sdk.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbeto.sdk.ColorIds;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class StringWheelAdapter extends ArrayWheelAdapter<String> {
  protected int selectedIndex;
  protected int currentPosition;
  public StringWheelAdapter(Context context, String[] items, int selectedIndex) {
    super(context, items);
    this.selectedIndex = selectedIndex;
    setTextSize(16);
  }

  @Override protected void configureTextView(TextView textView) {
    super.configureTextView(textView);
    // Only the selected entry gets a colour here; other entries keep what the base configuration
    // gave them.
    if (currentPosition == selectedIndex) {
      textView.setTextColor(context.getResources().getColor(ColorIds.wheel_text_selected));
    }
    textView.setTypeface(Typeface.SANS_SERIF);
  }

  @Override public View getItem(int index, View cachedView, ViewGroup parent) {
    // Stored before delegating, because configureTextView compares this field, not its own
    // argument, with selectedIndex.
    currentPosition = index;
    return super.getItem(index, cachedView, parent);
  }
}
