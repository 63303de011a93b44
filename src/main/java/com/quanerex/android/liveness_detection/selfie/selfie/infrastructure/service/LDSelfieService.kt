/*
 * Declares the Retrofit multipart endpoints for a finished selfie upload and an uncompleted one.
 * Each call sends the given header map and form parts that the caller builds.
 */
package com.quanerex.android.liveness_detection.selfie.selfie.infrastructure.service

import com.quanerex.android.liveness_detection.selfie.selfie.domain.model.LDSelfie
import com.quanerex.android.restclient.model.RestClientResult
import okhttp3.MultipartBody
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface LDSelfieService {
    @Multipart
    @POST("/biometrics/liveness/selfie/upload")
    suspend fun uploadSelfie(
        @HeaderMap headers: Map<String, String>,
        @Part selfieBlob: MultipartBody.Part,
        @Part deviceSessionProfile: MultipartBody.Part
    ): RestClientResult<LDSelfie>

    /**
     * Sends the same selfie and device profile parts as the full upload, plus a completion status
     * and a cancellation reason. The response is decoded to Unit.
     */
    @Multipart
    @POST("/biometrics/liveness/selfie/uncompleted")
    suspend fun uploadUncompletedSelfie(
        @HeaderMap headers: Map<String, String>,
        @Part selfieBlob: MultipartBody.Part,
        @Part completionStatus: MultipartBody.Part,
        @Part cancellationReason: MultipartBody.Part,
        @Part deviceSessionProfile: MultipartBody.Part
    ): RestClientResult<Unit>
}
