/*
 * Models the outcome of a frequencies request as one of three states: nothing loaded yet, a
 * failure carrying the caught exception, or ready with the API response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse

sealed class PixFrequenciesState {
    object Idle : PixFrequenciesState()
    data class NetworkError(val exception: Exception) : PixFrequenciesState()
    data class Ready(val apiResponse: ApiResponse<FrequenciesResponse>) : PixFrequenciesState()
}
