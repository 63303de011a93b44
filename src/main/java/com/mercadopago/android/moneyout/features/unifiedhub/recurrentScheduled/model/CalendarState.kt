/*
 * Models the three states of the calendar fetch: loading, a received API response, or a network
 * failure carrying an optional exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import com.mercadopago.android.moneyout.commons.network.ApiResponse

sealed class CalendarState {
    object Loading2 : CalendarState()
    data class Ready(val apiResponse: ApiResponse<CalendarResponse>) : CalendarState()
    data class NetworkError(val exception: Exception?) : CalendarState()
}
