/*
 * Stateless class whose private constructor leaves INSTANCE as its single object.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.worker;

public final class CryptoWorkerHelper {

    public static final CryptoWorkerHelper INSTANCE = new CryptoWorkerHelper();

    private CryptoWorkerHelper() {}

}
