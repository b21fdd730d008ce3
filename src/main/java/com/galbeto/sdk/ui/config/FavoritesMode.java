package com.galbeto.sdk.ui.config;

/**
 * How the favorites lists are laid out.
 */
public enum FavoritesMode {
    GRID, LIST
}
