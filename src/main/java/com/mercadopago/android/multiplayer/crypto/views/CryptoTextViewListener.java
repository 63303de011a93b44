/*
 * Memberless interface; RollingTextStartListener casts a non-null one to CryptoRyCActivity.
 */
package com.mercadopago.android.multiplayer.crypto.views;

public interface CryptoTextViewListener {
}
