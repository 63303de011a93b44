/*
 * Holds an optional stack trace text as a FlowDetailsAction, and a null value prints as null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

data class NetworkErrorState(val stacktrace: String?) : FlowDetailsAction {
    override fun toString() = "NetworkError(stacktrace=$stacktrace)"
}
