package tn.phoenix.api.actions;

import com.galbeto.sdk.model.SearchData;

import tn.network.core.models.data.SearchResult;

/**
 * Asks for a page of users matching the search criteria.
 */
public class SearchAction extends ServerAction<SearchResult> {

    private final SearchData params;
    private final int page;

    public SearchAction(SearchData params, int page) {
        this.params = params;
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
