/*
 * Marker interface with no members for congrats button states.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model;

public interface ButtonState {
}
