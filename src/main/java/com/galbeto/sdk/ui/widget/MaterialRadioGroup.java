/*
 * A LinearLayout of CompoundButton children that records one checked child id in checkedId and
 * reports changes to a CheckedChangeListener. check, addView and onFinishInflate set
 * suppressCallbacks around the child states they change themselves, then call updateCheckedId to
 * store the id and notify. The group keeps its own hierarchy-change wrapper installed, and any
 * hierarchy listener the caller sets becomes that wrapper's delegate. Child layout params are the
 * group's own LayoutParams type.
 */
package com.galbeto.sdk.ui.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class MaterialRadioGroup extends LinearLayout {

    /**
     * View.NO_ID means nothing is checked.
     */
    int checkedId = View.NO_ID;
    private CheckedChangeListener checkListener;
    private HierarchyChangeWrapper hierarchyListener;
    boolean suppressCallbacks = false;  // set while the group changes child states itself
    CompoundButton.OnCheckedChangeListener internalCheckListener;

    public MaterialRadioGroup(Context context) {
        // Only this constructor forces vertical; the XML constructor leaves orientation to the
        // attributes or the LinearLayout default.
        super(context);
        setOrientation(VERTICAL);
        init();
    }

    public MaterialRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        internalCheckListener = new InternalCheckListener(this);
        hierarchyListener = new HierarchyChangeWrapper(this);
        // Calls super directly because this class's override would only store a delegate and
        // install nothing.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Replaces only the delegate; the group's wrapper stays installed.
        hierarchyListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Re-applies the id recorded while children were added, and notifies the listener again
        // once the inflated children are in place.
        if (checkedId != View.NO_ID) {
            suppressCallbacks = true;
            setChildChecked(checkedId, true);
            suppressCallbacks = false;
            updateCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // a checked child being added becomes the checked one of the group
        if (child instanceof CompoundButton) {
            CompoundButton compoundButton = (CompoundButton) child;
            if (compoundButton.isChecked()) {
                suppressCallbacks = true;
                // If two checked buttons are added in turn, the first is unchecked and the second
                // becomes checkedId.
                if (checkedId != View.NO_ID) {
                    setChildChecked(checkedId, false);
                }
                suppressCallbacks = false;
                updateCheckedId(compoundButton.getId());
            }
        }

        // The checked id is stored before super.addView, so the new child is not yet findable
        // here; only the earlier checked child is changed.
        super.addView(child, index, params);
    }

    /**
     * Checks a particular id
     *
     * @param id the id to check (use -1 to clear)
     */
    public void check(@IdRes int id) {
        // Checking the id that is already checked does nothing. View.NO_ID always clears and
        // notifies, even when nothing was checked.
        if (id == View.NO_ID || (id != checkedId)) {
            // Example: with A checked, check(B) unchecks A, checks B and reports B; calling
            // check(B) again changes nothing.
            suppressCallbacks = true;
            if (checkedId != View.NO_ID) {
                setChildChecked(checkedId, false);
            }
            if (id != View.NO_ID) {
                setChildChecked(id, true);
            }
            suppressCallbacks = false;
            updateCheckedId(id);
        }
    }

    private void updateCheckedId(final @IdRes int id) {
        // The field is set before the callback, so the listener sees the new id.
        checkedId = id;
        if (checkListener != null) {
            checkListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setChildChecked(int id, boolean checked) {
        View v = findViewById(id);
        // An id with no matching child, or a child that is not a CompoundButton, is skipped
        // without error.
        if (v != null && v instanceof CompoundButton) {
            ((CompoundButton) v).setChecked(checked);
        }
    }

    /**
     * Register a callback to be invoked when the checked radio button changes in this group.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.checkListener = listener;
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public MaterialRadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MaterialRadioGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MaterialRadioGroup.LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new MaterialRadioGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return MaterialRadioGroup.class.getName();
    }

}
