/*
 * Interface with no declared methods; it serves only as a type.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.provider;

public interface CryptoDataProvider {
}
