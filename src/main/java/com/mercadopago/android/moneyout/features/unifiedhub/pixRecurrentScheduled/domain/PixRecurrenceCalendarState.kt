/*
 * Models the outcome of a recurrence calendar request: idle before any result, a network error
 * holding the caught exception, or ready with the wrapped calendar response.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.domain

import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.model.PixRecurrenceCalendarResponse

sealed class PixRecurrenceCalendarState {
    object Idle : PixRecurrenceCalendarState()
    data class NetworkError(val exception: Exception) : PixRecurrenceCalendarState()
    data class Ready(val apiResponse: ApiResponse<PixRecurrenceCalendarResponse>) :
        PixRecurrenceCalendarState()
}
