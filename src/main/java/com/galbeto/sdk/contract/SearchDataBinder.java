package com.galbeto.sdk.contract;

import com.galbeto.sdk.model.SearchData;

/**
 * A view that shows search criteria and writes the user's choice back into them.
 */
public interface SearchDataBinder {
    void bindSearchData(SearchData searchData);
}
