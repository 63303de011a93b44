/*
 * Sends a documentation number through DocumentationNumberService and turns every RestClientResult
 * into a Kotlin Result. A header map without x-transaction-id goes to the authenticated call.
 * Success payloads, HTTP errors and thrown exceptions each map to either a PVNetworkException or
 * one of three PVDocumentationNumber exceptions, so callers handle a single failure path.
 */
package com.quanerex.android.personvalidation.documentationnumber.infrastructure.source

import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.service.DocumentationNumberService
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions.PVDocumentationNumberResponseErrorException
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions.PVDocumentationNumberResponseErrorMessageException
import com.quanerex.android.personvalidation.documentationnumber.infrastructure.source.exceptions.PVDocumentationNumberResponseException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult

internal class PVDocumentationNumberDataSource {

    /**
     * Lazy because this property is declared before networkHandler. An eager initializer would run
     * while networkHandler is still null.
     */
    private val service: DocumentationNumberService by lazy { networkHandler.getService() }
    private val networkHandler = HeadersInterceptor()
    private val networkErrorChecker = NetworkErrorChecker()

    /**
     * Suspends for one network call and never throws for handled outcomes; each branch returns
     * Result.success or Result.failure.
     */
    suspend fun setDocumentationNumber(
        headers: LinkedHashMap<String, String>,
        payload: Map<String, Any>
    ): Result<PVDocumentationNumberResponse> = when (
        // Without a transaction id the request goes through the authenticated endpoint.
        val result = if (headers[HEADER_PARAM_TRANSACTION_ID] == null) {
            // A header present with a null value counts as absent, because map get returns null
            // either way.
            service.postDocumentationNumberAuthenticated(payload, headers)
        } else {
            service.postDocumentationNumber(payload, headers)
        }
    ) {
        is RestClientResult.Success -> when (val data = result.data) {
            is PVDocumentationNumberResponse.ErrorResponse ->
                if (data.errorModal != null) {
                    // An ErrorResponse that carries errorModal is returned as a success, not a
                    // failure.
                    Result.success(data)
                } else {
                    // Without a modal the error message becomes a failure with error value "60".
                    Result.failure(PVDocumentationNumberResponseErrorMessageException(data.errorMessage))
                }
            else -> {
                Result.success(data)
            }
        }
        is RestClientResult.Error -> {
            val statusCode = result.code
            // Status codes the checker marks as retryable become a generic network failure; any
            // other code, for example 400, yields error value "61" carrying the code.
            if (networkErrorChecker.isRetryableStatusCode(statusCode)) {
                Result.failure(PVNetworkException())
            } else {
                Result.failure(
                    PVDocumentationNumberResponseErrorException(statusCode, result.message.toString())
                )
            }
        }
        is RestClientResult.Exception -> {
            val throwable = result.exception
            // Connectivity-type exceptions map to PVNetworkException; all others map to error
            // value "62".
            if (networkErrorChecker.isNetworkError(throwable)) {
                Result.failure(PVNetworkException())
            } else {
                // A throwable with no message gives the text "null" here, since toString on a null
                // String? returns that.
                Result.failure(PVDocumentationNumberResponseException(throwable.message.toString()))
            }
        }
    }

    companion object {
        private const val HEADER_PARAM_TRANSACTION_ID = "x-transaction-id"
    }
}
