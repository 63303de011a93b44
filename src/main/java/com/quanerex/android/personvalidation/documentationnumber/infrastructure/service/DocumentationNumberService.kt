/*
 * Declares the Retrofit calls for setting a documentation number: two suspend PUT requests to the
 * same path, each sending a map body and an optional header map and wrapping the reply in a
 * RestClientResult. The second call differs only by its @Authenticated(promptLogin = false)
 * marker, and the data source picks between them by the transaction header.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import com.quanerex.android.restclient.model.RestClientResult
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT

interface DocumentationNumberService {
    /**
     * Used when the x-transaction-id header is present.
     */
    @PUT("/auth/identity/documentation/id")
    suspend fun postDocumentationNumber(
        @Body payload: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVDocumentationNumberResponse>

    /**
     * Used when the x-transaction-id header is absent; doesn't prompt login.
     */
    @Authenticated(promptLogin = false)
    @PUT("/auth/identity/documentation/id")
    suspend fun postDocumentationNumberAuthenticated(
        @Body payload: Map<String, @JvmSuppressWildcards Any>,
        @HeaderMap headers: Map<String, String>?
    ): RestClientResult<PVDocumentationNumberResponse>
}
