/*
 * Declares two Retrofit GET calls to the same identity step path, identical except that one
 * carries @Authenticated with promptLogin = false. Both pass the caller's headers and query
 * parameters through as maps and wrap the DTO in RestClientResult.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.personvalidation.documentation.infrastructure.domain.PVPersonValidationResponseDTO
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

internal interface PVDocumentationStartService {

    @Authenticated(promptLogin = false)
    @GET("/auth/identity/step")
    suspend fun fetchCheckStepAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards String?>
    ): RestClientResult<PVPersonValidationResponseDTO>

    /**
     * The data source chooses this variant when the headers include a non-null x-transaction-id.
     */
    @GET("/auth/identity/step")
    suspend fun fetchCheckStep(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards String?>,
        @QueryMap params: Map<String, @JvmSuppressWildcards String?>
    ): RestClientResult<PVPersonValidationResponseDTO>
}
