/*
 * Radio-group version of the new, online and all selector. It inflates an overridable layout,
 * looks up the three buttons and registers itself as its own checked-change listener. Each check
 * change writes all three flags into the bound SearchData and then forwards the change to an
 * optional outside listener. Subclasses can swap the layout, the default background or the button
 * lookup through the protected hooks.
 */
package com.galbeto.sdk.module.search.params.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.StyleableIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.contract.SearchDataBinder;
import com.galbeto.sdk.model.SearchData;
import com.galbeto.sdk.ui.widget.CheckedChangeListener;
import com.galbeto.sdk.ui.widget.MaterialRadioGroup;

public class SearchOnlineSelector extends MaterialRadioGroup implements SearchDataBinder, CheckedChangeListener {

    private SearchData searchData;
    /**
     * The outside listener, which is always called after searchData has been updated.
     */
    private CheckedChangeListener listener;

    protected RadioButton newButton;
    protected RadioButton onlineButton;
    protected RadioButton allButton;

    protected int backgroundRes;

    public SearchOnlineSelector(Context context) {
        super(context);

        // This constructor skips readAttributes, so backgroundRes stays 0 here.
        initView(context);
    }

    public SearchOnlineSelector(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        initView(context);
    }

    protected void readAttributes(AttributeSet attrs) {
        // Reads android:background from the GenderSelector styleable, falling back to
        // getBackgroundDefault, and recycles the TypedArray afterwards.
        TypedArray array = getContext().obtainStyledAttributes(attrs, StyleableIds.GenderSelector);
        backgroundRes = array.getResourceId(StyleableIds.GenderSelector_android_background, getBackgroundDefault());
        array.recycle();
    }

    protected int getBackgroundDefault() {
        return android.R.color.transparent;
    }

    protected int getLayoutId() {
        return LayoutResourceIds.section_search_online_selector;
    }

    protected void initView(Context context) {
        inflate(context, getLayoutId(), this);

        // backgroundRes must already be set, so readAttributes has to run before initView.
        setBackgroundResource(backgroundRes);

        findButtons();
        setOnCheckedChangeListener(this);
    }

    protected void findButtons() {
        newButton = (RadioButton) findViewById(ViewIds.search_user_is_new);
        onlineButton = (RadioButton) findViewById(ViewIds.search_user_is_online);
        allButton = (RadioButton) findViewById(ViewIds.search_all);
    }

    @Override
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        // Only a SearchOnlineSelector is registered with the superclass; any other listener is
        // stored and called from onCheckedChanged, so outside callers never replace the internal
        // handler.
        if (listener instanceof SearchOnlineSelector) {
            // we assign to ourselves
            super.setOnCheckedChangeListener(listener);
        } else {
            this.listener = listener;
        }
    }

    @Override
    public void onCheckedChanged(MaterialRadioGroup group, int checkedId) {
        // bindSearchData must have run before the first check change, because searchData is
        // dereferenced here.
        searchData.setOnlyNew(newButton.isChecked());
        searchData.setOnline(onlineButton.isChecked());
        searchData.setSearchAll(allButton.isChecked());

        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        // Forwards to the three buttons without calling super, so the group's own clickable state
        // is unchanged.
        newButton.setClickable(clickable);
        onlineButton.setClickable(clickable);
        allButton.setClickable(clickable);
    }

    @Override
    public void bindSearchData(SearchData searchData) {
        this.searchData = searchData;
        // Each button mirrors its own flag.
        newButton.setChecked(searchData.isOnlyNew());
        onlineButton.setChecked(searchData.isOnline());
        allButton.setChecked(searchData.isSearchAll());
    }
}
