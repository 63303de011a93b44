/*
 * Holds one shared instance and a static Function0 factory built from ProviderFactory(28); the
 * factory field is not final, so callers may replace it.
 */
package com.quanerex.android.cardform.presentation.viewmodel.webview;

import com.quanerex.android.authentication.devicesigning.domain.ProviderFactory;

import kotlin.jvm.functions.Function0;

public final class CardFormWebViewDefaults {

    public static final CardFormWebViewDefaults instance = new CardFormWebViewDefaults();

    public static Function0 factory = new ProviderFactory(28);

    private CardFormWebViewDefaults() {
    }
}
