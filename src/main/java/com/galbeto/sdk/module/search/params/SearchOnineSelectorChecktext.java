/*
 * Builds its three check views by inflating a layout into itself from the constructor, and
 * attaches one shared click listener to all three. bindSearchData must run before the first tap,
 * because searchData stays null until then.
 */
package com.galbeto.sdk.module.search.params;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.galbeto.sdk.LayoutResourceIds;
import com.galbeto.sdk.ViewIds;
import com.galbeto.sdk.contract.SearchDataBinder;
import com.galbeto.sdk.model.SearchData;

/**
 * Shows the search data's only-new, online and search-all flags as three check views; a tap checks
 * one alone and writes the three flags back to SearchData.
 */
public class SearchOnineSelectorChecktext extends LinearLayout implements SearchDataBinder {

    /**
     * Set only by bindSearchData; it stays null until then.
     */
    SearchData searchData;
    CheckedTextView onlineCheck;
    CheckedTextView onlyNewCheck;
    CheckedTextView searchAllCheck;

    public SearchOnineSelectorChecktext(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated children are looked up right away, so every constructor path must go
        // through initViews.
        initViews();
    }

    @Override
    public void bindSearchData(SearchData searchData) {
        // Keeps the reference so that later taps write into the same SearchData instance that was
        // bound here.
        this.searchData = searchData;
        onlyNewCheck.setChecked(searchData.isOnlyNew());
        onlineCheck.setChecked(searchData.isOnline());
        searchAllCheck.setChecked(searchData.isSearchAll());
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views directly to this
        // LinearLayout.
        inflate(getContext(), LayoutResourceIds.widget_search_params_filter_checktext, this);
        onlyNewCheck = (CheckedTextView) findViewById(ViewIds.search_user_is_new);
        onlineCheck = (CheckedTextView) findViewById(ViewIds.search_user_is_online);
        searchAllCheck = (CheckedTextView) findViewById(ViewIds.search_all);

        // One listener handles all three views, so it has to tell them apart by the view it is
        // given.
        onlyNewCheck.setOnClickListener(clickListener);
        onlineCheck.setOnClickListener(clickListener);
        searchAllCheck.setOnClickListener(clickListener);
    }

    /**
     * Clears all three checks without touching searchData, so a caller must write the flags
     * itself.
     */
    final void uncheckAll() {
        onlyNewCheck.setChecked(false);
        onlineCheck.setChecked(false);
        searchAllCheck.setChecked(false);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it.
     */
    private OnClickListener clickListener = new ChecktextClickListener(this);
}
