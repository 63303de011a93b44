/*
 * Declares the two authenticated suspend endpoints of the transfer calendar. A GET returns the
 * calendar itself. A POST sends a RecurrenceDate body and returns the recurrence frequencies for
 * it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RecurrenceCalendarService {
    @GET("mobile/transfer/calendar")
    @Authenticated
    suspend fun fetchCalendar(): ApiResponse<CalendarResponse>

    @POST("mobile/transfer/calendar/recurrence")
    @Authenticated
    suspend fun fetchRecurrenceFrequencies(
        @Body date: RecurrenceDate
    ): ApiResponse<FrequenciesResponse>
}
