/*
 * Declares the Retrofit POST that asks the backend for a trusted third party redirect. It puts
 * both validation ids in the path, sends the navigation wrapper as the JSON body and passes four
 * trace values as headers.
 */
package com.quanerex.android.accountrelationships.trustedthirdparty.third.data.service

import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationBody
import com.quanerex.android.accountrelationships.trustedthirdparty.third.data.model.TTPValidationResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST

interface TTPValidationService {
    /**
     * Both path ids are inserted as given, without URL encoding, so callers must pass values that
     * are already valid as path segments.
     */
    @Authenticated
    @POST("/trusted_third_party_auth/{validation_id}/trusted_third_party/{third_party_validation_id}/redirect")
    suspend fun postRedirect(
        @Path(encoded = true, value = "validation_id") validationId: String,
        @Path(encoded = true, value = "third_party_validation_id") ttpValidationId: String,
        @Body body: TTPValidationBody,
        @Header("x-rec-trace-client-type") clientType: String,
        @Header("x-rec-trace-os") os: String,
        @Header("x-rec-trace-platform") platform: String,
        @Header("x-rec-trace-site") siteId: String
    ): TTPValidationResponse?
}
