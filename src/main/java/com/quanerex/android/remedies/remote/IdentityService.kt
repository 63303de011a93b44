/*
 * Declares the same six identity-validation endpoints as AuthenticatedIdentityService, with the
 * same paths, HTTP methods and parameters, but with no @Authenticated annotation. Each call
 * returns a Retrofit Call, and the caller decides whether to execute it or enqueue it.
 */
package com.quanerex.android.remedies.remote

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
 * The implementation comes from Retrofit's create on this interface, so changing a path or method
 * here changes the request sent.
 */
internal interface IdentityService {
    @POST("/auth/identity/start_validation")
    @JvmSuppressWildcards
    fun startValidation(@HeaderMap headers: Map<String, String>?): Call<APIResult>?

    @POST("/auth/identity/liveness_detection")
    @JvmSuppressWildcards
    fun startLivenessDetection(
        @Body livenessRequest: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @GET("auth/identity/{identityId}/poll_request/{requestId}")
    @JvmSuppressWildcards
    fun pollRequest(
        @Path("identityId") identityId: String,
        @Path("requestId") requestId: String,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>

    /**
     * Retrofit URL-encodes identityId before putting it into the path, so an id such as "a/b"
     * becomes "a%2Fb".
     */
    @PUT("/auth/identity/{identityId}/documentation/id")
    @JvmSuppressWildcards
    fun updateIdDocumentation(
        @Path("identityId") identityId: String?,
        @Body updateDocumentation: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @POST("/auth/identity/{identityId}/skip_step")
    @JvmSuppressWildcards
    fun skipStep(
        @Path("identityId") identityId: String?,
        @Body skipRequest: Map<String, Any>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?

    @GET("/auth/identity/step")
    @JvmSuppressWildcards
    fun getStep(
        @QueryMap extraParams: Map<String, String>?,
        @HeaderMap headers: Map<String, String>?
    ): Call<APIResult>?
}
