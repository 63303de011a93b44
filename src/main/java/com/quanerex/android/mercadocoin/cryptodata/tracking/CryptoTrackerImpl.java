/*
 * Implements CryptoTracker but declares no fields, constructors or methods of its own.
 */
package com.quanerex.android.mercadocoin.cryptodata.tracking;

public final class CryptoTrackerImpl implements CryptoTracker {

}
