/*
 * Declares the Retrofit endpoint for frequency options. The caller's values go out as four query
 * parameters and one header, and the server's reply comes back wrapped in ApiResponse inside a
 * Retrofit Response.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface FrequencyService {

    /**
     * The path is relative to the base URL the repository chose. Retrofit leaves out query
     * parameters and headers whose value is null.
     */
    @GET("review_and_confirm/frequency")
    @Authenticated
    suspend fun getFrequency(
        @Query("flow_id") flowId: String?,
        @Query("from") from: String?,
        @Query("date") date: String?,
        @Query("type") frequencyType: String?,
        @Query("recurrence_limit") recurrenceLimit: String?,
        @Header("Journey-id") journeyId: String?
    ) : Response<ApiResponse<FrequencyResponse>>

}
