/*
 * Keeps one Android Context in a final field that only the constructor sets.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.config;

import android.content.Context;

public final class CryptoAppContext {

    public final Context context;

    public CryptoAppContext(final Context context) {
        this.context = context;
    }
}
