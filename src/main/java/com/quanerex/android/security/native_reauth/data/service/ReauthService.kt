/*
 * Declares the Retrofit endpoint that posts a reauthentication context to verify one operation,
 * with the operation id in the path and the API version, attestation token and reauth id sent as
 * headers.
 */
package com.quanerex.android.security.native_reauth.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security.native_reauth.domain.ReauthenticationContext
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ReauthService {

    @Authenticated
    @POST("mobile_reauth/operation/{operation_id}/verify")
    suspend fun verifyOperation(
        @Header(HEADER_API_VERSION) reauthApiVersion: String,
        @Header(HEADER_REAUTH_ATTESTATION_TOKEN) attestationToken: String?,
        @Path(QUERY_PARAMETER_OPERATION_ID) operationId: String,
        @Body reauthenticationContext: ReauthenticationContext,
        @Header(REAUTH_ID) reauthId: String?
    ): Response<Any>

    companion object {
        private const val HEADER_API_VERSION = "X-API-REAUTH-VERSION"
        private const val HEADER_REAUTH_ATTESTATION_TOKEN = "X-REAUTH-ATTESTATION-TOKEN"
        private const val REAUTH_ID = "X-REAUTH-ID"
        // Must match the {operation_id} placeholder in the POST path, or Retrofit rejects the
        // method when it builds the service.
        private const val QUERY_PARAMETER_OPERATION_ID = "operation_id"
    }
}
