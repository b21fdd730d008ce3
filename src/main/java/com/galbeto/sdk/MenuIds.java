package com.galbeto.sdk;

/**
 * The menu resources the code names.
 */
public final class MenuIds {
    public static final int menu_search_bdu = R.menu.menu_search_bdu;
}
