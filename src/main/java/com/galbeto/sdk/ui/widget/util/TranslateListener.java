package com.galbeto.sdk.ui.widget.util;

/**
 * Told when a ViewTranslator has shown its view and when it has hidden it.
 */
public interface TranslateListener {
    void onShown();

    void onHidden();
}
