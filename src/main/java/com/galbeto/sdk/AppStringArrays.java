/*
 * Each field is a string-array resource id from R; read its items with Resources.getStringArray.
 */
package com.galbeto.sdk;

/**
 * The string-array resources the code names.
 */
public final class AppStringArrays {
    public static final int quiz_texts = R.array.quiz_texts;
    public static final int activities_titles = R.array.activities_titles;
    public static final int navigation_tab_items = R.array.navigation_tab_items;
}
