/*
 * Memberless interface; implementing it places no requirements on a class.
 */
package com.mercadopago.android.multiplayer.crypto.tracking;

public interface CryptoTracker {
}
