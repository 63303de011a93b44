/*
 * Marker interface with no members for congrats screen actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model;

public interface CongratsAction {
}
