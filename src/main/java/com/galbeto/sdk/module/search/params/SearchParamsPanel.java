package com.galbeto.sdk.module.search.params;

/**
 * The criteria panel as the search screen drives it.
 */
public interface SearchParamsPanel {
    void show();

    void hide();

    boolean isShown();
}
