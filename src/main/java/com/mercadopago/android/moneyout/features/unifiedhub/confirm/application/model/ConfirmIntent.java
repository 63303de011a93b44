/*
 * Marker interface with no members for confirm flow intents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model;

public interface ConfirmIntent {
}
