/*
 * Wraps the scheduled-detail API response as an ErrorResult2 value, and toString prints it under
 * the label Ready.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse

data class DetailsReadyState(
    val apiResponse: ApiResponse<ScheduledFlowsDetailsResponse>
) : ErrorResult2 {
    override fun toString() = "Ready(apiResponse=$apiResponse)"
}
