package com.galbeto.sdk;

public final class AnimIds {
    public static final int show_chat_message = R.anim.show_chat_message;
}
