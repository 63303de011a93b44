/*
 * Marker interface with no members for transfer assistant steps.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant;

public interface TransferAssistantStep {
}
