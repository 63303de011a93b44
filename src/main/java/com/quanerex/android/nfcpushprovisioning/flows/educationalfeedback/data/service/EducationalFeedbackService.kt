/*
 * Retrofit endpoint for the feedback screen that sends type_error and wallet as query parameters.
 * It returns the raw Response so the repository can check the status and parse the body itself.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface EducationalFeedbackService {

    @Authenticated
    @GET("feedback")
    suspend fun getEducationalFeedback(
        @Query("type_error") errorType: String,
        @Query("wallet") wallet: String
    ): Response<ResponseBody>
}
