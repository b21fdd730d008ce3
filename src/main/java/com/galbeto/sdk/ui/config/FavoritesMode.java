package com.galbeto.sdk.ui.config;

/**
 * How the favorites are laid out.
 */
public enum FavoritesMode {
    GRID, LIST
}
