package com.quanerex.android.remedies.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.remedies.models.APIResult
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.j
import retrofit2.http.o
import retrofit2.http.p
import retrofit2.http.s
import retrofit2.http.u

internal interface AuthenticatedIdentityService {
    @Authenticated(promptLogin = false)
    @o("/auth/identity/start_validation")
    @JvmSuppressWildcards
    fun startValidation(@j headers: Map<String, String>?): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @o("/auth/identity/liveness_detection")
    @JvmSuppressWildcards
    fun startLivenessDetection(
        @a livenessRequest: Map<String, Any>?,
        @j headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @f("auth/identity/{identityId}/poll_request/{requestId}")
    @JvmSuppressWildcards
    fun pollRequest(
        @s("identityId") identityId: String,
        @s("requestId") requestId: String,
        @j headers: Map<String, String>?
    ): Call<APIResult>

    /**
     * updateIdDocumentation and skipStep accept a null identityId even though it fills the
     * {identityId} path segment. pollRequest requires non-null ids and returns a non-null Call.
     */
    @Authenticated(promptLogin = false)
    @p("/auth/identity/{identityId}/documentation/id")
    @JvmSuppressWildcards
    fun updateIdDocumentation(
        @s("identityId") identityId: String?,
        @a updateDocumentation: Map<String, Any>?,
        @j headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @o("/auth/identity/{identityId}/skip_step")
    @JvmSuppressWildcards
    fun skipStep(
        @s("identityId") identityId: String?,
        @a skipRequest: Map<String, Any>?,
        @j headers: Map<String, String>?
    ): Call<APIResult>?

    @Authenticated(promptLogin = false)
    @f("/auth/identity/step")
    @JvmSuppressWildcards
    fun getStep(
        @u extraParams: Map<String, String>?,
        @j headers: Map<String, String>?
    ): Call<APIResult>?
}
