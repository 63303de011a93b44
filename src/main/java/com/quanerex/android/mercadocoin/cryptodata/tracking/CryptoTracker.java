/*
 * Method-less interface that CryptoTrackerImpl implements without adding any code.
 */
package com.quanerex.android.mercadocoin.cryptodata.tracking;

public interface CryptoTracker {

}
