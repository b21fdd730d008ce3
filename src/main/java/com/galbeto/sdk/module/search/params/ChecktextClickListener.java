package com.galbeto.sdk.module.search.params;

import android.view.View;
import android.widget.CheckedTextView;

/**
 * Checks the tapped filter alone and writes the three flags back to the search data.
 */
class ChecktextClickListener implements View.OnClickListener {

    final SearchOnineSelectorChecktext selector;

    ChecktextClickListener(SearchOnineSelectorChecktext selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.uncheckAll();
        ((CheckedTextView) v).setChecked(true);
        selector.searchData.setOnlyNew(selector.onlyNewCheck.isChecked());
        selector.searchData.setOnline(selector.onlineCheck.isChecked());
        selector.searchData.setSearchAll(selector.searchAllCheck.isChecked());
    }
}
