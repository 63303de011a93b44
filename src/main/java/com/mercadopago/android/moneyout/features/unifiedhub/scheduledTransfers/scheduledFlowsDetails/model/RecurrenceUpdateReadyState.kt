/*
 * Wraps the recurrence update response as a FlowDetailsAction, printed with the same Ready label
 * that DetailsReadyState uses.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse

data class RecurrenceUpdateReadyState(
    val apiResponse: ApiResponse<RecurrenceUpdateResponse>
) : FlowDetailsAction {
    override fun toString() = "Ready(apiResponse=$apiResponse)"
}
