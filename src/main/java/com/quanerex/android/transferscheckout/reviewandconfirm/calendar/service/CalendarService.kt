/*
 * Retrofit definition of the authenticated GET to review_and_confirm/calendar. It returns the raw
 * Response so that callers can inspect the status code and the error body.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface CalendarService {

    /**
     * Retrofit leaves out null arguments: a null journeyId omits the Journey-id header, and a null
     * query value is dropped from the URL. The Boolean is sent as "true" or "false".
     */
    @Authenticated
    @GET("review_and_confirm/calendar")
    suspend fun fetchCalendar(
        @Query("date") date: String?,
        @Query("flow_id") flowId: String?,
        @Query("from") from: String?,
        @Header("Journey-id") journeyId: String?,
        @Query("amount") amount: String?,
        @Query("excluded_days") excludedDays: String?,
        @Query("show_night_schedule_alert") showNightScheduleAlert: Boolean?,
        @Query("frequency") frequency: String?
    ): Response<ApiResponse<CalendarResponse>>
}
