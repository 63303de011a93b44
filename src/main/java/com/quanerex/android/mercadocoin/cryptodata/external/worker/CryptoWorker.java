/*
 * Declares nothing, so any class can implement it with no added code.
 */
package com.quanerex.android.mercadocoin.cryptodata.external.worker;

public interface CryptoWorker {

}
