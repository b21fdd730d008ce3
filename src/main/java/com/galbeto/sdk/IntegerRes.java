package com.galbeto.sdk;

/**
 * The integer resources the code names.
 */
public final class IntegerRes {
    public static final int Search_Grid_Column_Count = R.integer.Search_Grid_Column_Count;
}
