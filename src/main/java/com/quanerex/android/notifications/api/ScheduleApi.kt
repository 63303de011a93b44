/*
 * Retrofit call that suspends while fetching a schedule's status by its id.
 */
package com.quanerex.android.notifications.api

import retrofit2.http.GET
import retrofit2.http.Path

internal interface ScheduleApi {

    @GET("/news/schedule/{schedule_id}")
    suspend fun getScheduleStatus(@Path("schedule_id") scheduleId: String): ScheduleStatusDTO?

}
