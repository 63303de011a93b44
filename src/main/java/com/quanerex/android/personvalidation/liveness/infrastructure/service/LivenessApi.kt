/*
 * Declares the Retrofit endpoints for liveness: a POST that submits a detection body with caller
 * headers, and a GET that polls a request by id. Each comes in a plain form and an
 * @Authenticated(promptLogin = false) form with the same path and parameters. All four suspend and
 * return RestClientResult wrapping PVLivenessResultResponse, so the caller picks the variant and
 * interprets the result.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import kotlin.jvm.JvmSuppressWildcards

internal interface LivenessApi {

    @POST("/auth/identity/liveness_detection")
    @JvmSuppressWildcards
    suspend fun postLivenessDetection(
        @HeaderMap headers: Map<String, String>?,
        @Body body: Map<String, Any>?
    ) : RestClientResult<PVLivenessResultResponse>

    @Authenticated(promptLogin = false)
    @POST("/auth/identity/liveness_detection")
    @JvmSuppressWildcards
    suspend fun postLivenessDetectionAuthenticated(
        @HeaderMap headers: Map<String, String>?,
        @Body body: Map<String, Any>?
    ) : RestClientResult<PVLivenessResultResponse>

    @GET("auth/identity/poll_request/{requestId}")
    @JvmSuppressWildcards
    suspend fun pollLivenessResult(
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVLivenessResultResponse>

    @Authenticated(promptLogin = false)
    @GET("auth/identity/poll_request/{requestId}")
    @JvmSuppressWildcards
    suspend fun pollLivenessResultAuthenticated(
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVLivenessResultResponse>

}
