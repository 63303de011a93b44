/*
 * Represents the frequency request as idle, ready with its API response, or a network error
 * carrying optional stacktrace text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse

sealed class FrequenciesState {
    object IdleState : FrequenciesState()
    data class Ready(val apiResponse: ApiResponse<FrequenciesResponse>) : FrequenciesState()
    data class NetworkError(val stacktrace: String?) : FrequenciesState()
}
