/*
 * Declares the identity-validation endpoints as a Retrofit interface: starting a validation,
 * liveness detection, polling a request, updating ID documentation, skipping a step and fetching
 * the current step. Each method only returns a Call, so nothing goes over the network until the
 * caller executes or enqueues it. Every method carries @Authenticated with promptLogin set to
 * false.
 */
package com.quanerex.android.remedies.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedies.models.APIResult
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Retrofit rejects a null
 * header map, query map or path value when it builds the request, so callers must pass non-null
 * values even though the types allow null.
 */
internal interface AuthenticatedIdentityService {
    @Authenticated(promptLogin = false)
    @POST("/auth/identity/start_validation")
    @JvmSuppressWildcards
    fun startValidation(@HeaderMap headers: Map<String, String>?): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @POST("/auth/identity/liveness_detection")
    @JvmSuppressWildcards
    fun startLivenessDetection(
        @Body livenessRequest: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @GET("auth/identity/{identityId}/poll_request/{requestId}")
    @JvmSuppressWildcards
    fun pollRequest(
        @Path("identityId") identityId: String,
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>

    /**
     * The body map is serialized by the converter the Retrofit instance was built with and sent
     * with PUT to the identity's documentation path.
     */
    @Authenticated(promptLogin = false)
    @PUT("/auth/identity/{identityId}/documentation/id")
    @JvmSuppressWildcards
    fun updateIdDocumentation(
        @Path("identityId") identityId: String?,
        @Body updateDocumentation: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @POST("/auth/identity/{identityId}/skip_step")
    @JvmSuppressWildcards
    fun skipStep(
        @Path("identityId") identityId: String?,
        @Body skipRequest: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @GET("/auth/identity/step")
    @JvmSuppressWildcards
    fun getStep(
        @QueryMap extraParams: Map<String, String>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?
}
