/*
 * Marker interface with no members for confirm flow outcomes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model;

public interface ConfirmOutcome {
}
