/*
 * Marker interface with no members, implemented by flow detail actions such as FlowDetailsRetry.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

public interface FlowDetailsAction {
}
