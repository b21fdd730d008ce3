/*
 * Ids of the two attributes from R the code names.
 */
package com.galbeto.sdk;

public final class AttrIds {
    public static final int state_to_delete = R.attr.state_to_delete;
    public static final int state_unread = R.attr.state_unread;
}
