/*
 * Marker interface with no members for confirm flow effects.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model;

public interface ConfirmEffect {
}
