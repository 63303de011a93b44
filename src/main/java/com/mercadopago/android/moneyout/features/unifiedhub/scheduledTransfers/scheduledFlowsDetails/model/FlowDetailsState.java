/*
 * Marker interface with no members, implemented by FlowDetailsEmpty, FlowDetailsError and
 * FlowDetailsSuccess.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model;

public interface FlowDetailsState {
}
