/*
 * Holds the shared About screen composable lambda, created once in the static initializer by
 * wrapping AboutScreenContent.INSTANCE with key -1750181726 and the tracked flag false.
 */
package com.mercadopago.wallet.about.mp3.ui;

public final class AboutScreenSingletons {
    public static final com.mercadopago.wallet.about.mp3.ui.AboutScreenSingletons INSTANCE;
    public static final androidx.compose.runtime.internal.ComposableLambda aboutScreenContent;

    static {
        INSTANCE = new AboutScreenSingletons();
        aboutScreenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1750181726, false, com.mercadopago.wallet.about.mp3.ui.AboutScreenContent.INSTANCE);
    }
}
