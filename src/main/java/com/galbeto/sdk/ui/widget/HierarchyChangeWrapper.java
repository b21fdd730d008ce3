/*
 * Hierarchy listener for a MaterialRadioGroup. It hooks each CompoundButton child to the group's
 * internal check listener as it is added, unhooks it on removal, and passes every event on to an
 * optional delegate.
 */
package com.galbeto.sdk.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * Gives each CompoundButton child of the group an id and the group's check listener, then tells
 * the caller's listener.
 */
class HierarchyChangeWrapper implements ViewGroup.OnHierarchyChangeListener {
    final MaterialRadioGroup group;
    ViewGroup.OnHierarchyChangeListener delegate;

    HierarchyChangeWrapper(MaterialRadioGroup group) {
        this.group = group;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (parent == this.group && child instanceof CompoundButton) {
            // A button without an id gets a generated one, because the group checks its children
            // by id.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((CompoundButton) child).setOnCheckedChangeListener(this.group.internalCheckListener);
        }
        // The delegate sees every event, including those for other parents and for children that
        // are not buttons.
        if (this.delegate != null) {
            this.delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Once removed, a button no longer reports its checks to the group.
        if (parent == this.group && child instanceof CompoundButton) {
            ((CompoundButton) child).setOnCheckedChangeListener(null);
        }
        if (this.delegate != null) {
            this.delegate.onChildViewRemoved(parent, child);
        }
    }
}
