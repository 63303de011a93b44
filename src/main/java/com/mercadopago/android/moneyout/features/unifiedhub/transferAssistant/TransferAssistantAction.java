/*
 * Marker interface with no members for transfer assistant actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant;

public interface TransferAssistantAction {
}
