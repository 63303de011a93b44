/*
 * Static, mutable slot for a CryptoAppContext; config remains null until some code assigns it.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.config;

public final class CryptoConfigHolder {

    public static final CryptoConfigHolder INSTANCE = new CryptoConfigHolder();

    public static CryptoAppContext config;

    private CryptoConfigHolder() {}
}
