package com.galbeto.sdk;

public final class AttrIds {
    public static final int state_unread = R.attr.state_unread;
}
