/*
 * Declares two authenticated Retrofit endpoints: a GET that reads the calendar and a POST that
 * sends a RecurrenceDate to the recurrence sub-path. Both take a flow_id query parameter. Each
 * result is an ApiResponse wrapped in a Retrofit Response, which leaves status checks and
 * unwrapping to the caller.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.pixRecurrentScheduled.data.model.PixRecurrenceCalendarResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.RecurrenceDate
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

private const val REQUEST_PATH_GET_PIXRECURRENT_CALENDAR_DATA: String = "mobile/transfer/calendar"
private const val REQUEST_PATH_POST = "mobile/transfer/calendar/recurrence"

interface PixRecurrentScheduledApi {

    @Authenticated
    @GET(REQUEST_PATH_GET_PIXRECURRENT_CALENDAR_DATA)
    suspend fun getPixScheduledCalendar(
        @Query("flow_id") from: String?
    ): Response<ApiResponse<PixRecurrenceCalendarResponse>>

    /**
     * The RecurrenceDate is serialized by the client's converter, which is Gson in
     * PixRecurrenceCalendarService.
     */
    @Authenticated
    @POST(REQUEST_PATH_POST)
    suspend fun postPixScheduledCalendar(
        @Query("flow_id") from: String?,
        @retrofit2.http.Body date: RecurrenceDate
    ): Response<ApiResponse<FrequenciesResponse>>

    /**
     * An empty companion object lets extension members be declared on the interface type itself.
     */
    companion object
}
