package com.galbeto.sdk;

/**
 * The dimension resources the code names.
 */
public final class DimenIds {
    public static final int SearchItem_Top_Margin = R.dimen.SearchItem_Top_Margin;
}
