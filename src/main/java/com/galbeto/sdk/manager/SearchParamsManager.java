package com.galbeto.sdk.manager;

import com.galbeto.sdk.model.SearchData;

/**
 * Keeps the search criteria the user chose and whether the last choice changed them.
 */
public class SearchParamsManager {

    private SearchData searchData = new SearchData();
    private boolean newParams;

    public SearchData getSearchData() {
        return searchData;
    }

    public void setSearchData(SearchData searchData) {
        newParams = !searchData.equals(this.searchData);
        this.searchData = new SearchData(searchData);
    }

    public boolean hasNewParams() {
        return newParams;
    }
}
