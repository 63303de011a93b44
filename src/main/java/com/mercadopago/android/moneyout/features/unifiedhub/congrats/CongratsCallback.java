/*
 * Marker interface with no members for congrats screen callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats;

public interface CongratsCallback {
}
