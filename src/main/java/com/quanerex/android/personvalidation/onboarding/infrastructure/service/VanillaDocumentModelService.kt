/*
 * Declares the Retrofit calls that fetch a vanilla document's configuration as a
 * PVCameraResponse.Model wrapped in a RestClientResult; both methods use the same GET path and
 * differ only in whether the Authenticated annotation is applied.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

internal interface VanillaDocumentModelService {

    /**
     * The id is substituted into the {vanillaDocumentId} path segment, and Retrofit rejects a null
     * value there; each entry of the header map is sent as a request header.
     */
    @Authenticated(promptLogin = false)
    @GET("/auth/identity/challenge_vanilla/document_configuration/{vanillaDocumentId}")
    suspend fun fetchDocumentConfiguration(
        @Path("vanillaDocumentId") challengeVanillaDocumentId: String?,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVCameraResponse.Model>

    // Same endpoint without authentication, used when a transaction id header is present.
    @GET("/auth/identity/challenge_vanilla/document_configuration/{vanillaDocumentId}")
    suspend fun fetchDocumentConfigurationWithTransaction(
        @Path("vanillaDocumentId") challengeVanillaDocumentId: String?,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVCameraResponse.Model>
}
