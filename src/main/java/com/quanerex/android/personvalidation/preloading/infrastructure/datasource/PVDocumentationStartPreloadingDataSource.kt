/*
 * Fetches the documentation check step over REST and turns the call's outcome into a Kotlin
 * Result. getCheckStep reads the transaction-id header to choose between two service calls. It
 * maps a successful body to a domain PVCheckStep, or turns a body error message, an HTTP error or
 * a thrown exception into a typed failure; retryable statuses and network errors become
 * PVNetworkException. The service is built lazily by SwitchedSupplier branch 0, which reads this
 * instance's network interceptor, so the first getCheckStep call creates the client and later
 * calls reuse it.
 */
package com.quanerex.android.personvalidation.preloading.infrastructure.datasource

import com.quanerex.android.personvalidation.documentation.domain.PVCheckStep
import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.service.PVDocumentationStartService
import com.quanerex.android.personvalidation.documentation.infrastructure.source.PVPersonValidationResponseMapper
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStartResponseWithErrorMessageDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseErrorDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseExceptionDocumentationStartException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult

class PVDocumentationStartPreloadingDataSource {
    /**
     * Registered on the REST client by SwitchedSupplier branch 0; because documentationService is
     * lazy, it is read only after construction, when this field is already set.
     */
    val network = HeadersInterceptor()
    /**
     * Typed Any? because the supplier returns Any?; getCheckStep casts it back, and that cast
     * throws ClassCastException if index 0 yields anything other than the service. Kotlin's
     * default lazy is synchronized, so concurrent first calls still build one client.
     */
    val documentationService: Lazy<Any?> = lazy(SwitchedSupplier(this, 0))
    val networkChecker: NetworkErrorChecker = NetworkErrorChecker()
    val documentationMapper: PVPersonValidationResponseMapper = PVPersonValidationResponseMapper()

    companion object {
        private const val PERSON_VALIDATION_TRANSACTION_ID_KEY = "x-transaction-id"
    }

    suspend fun getCheckStep(
        headers: LinkedHashMap<String, String>,
        requestBody: Map<String, Any>
    ): Result<PVCheckStep?> {

        // Reading value runs the supplier on first use only; later calls get the cached service.
        val service: PVDocumentationStartService = documentationService.value as PVDocumentationStartService
        val transactionId = headers[PERSON_VALIDATION_TRANSACTION_ID_KEY]
        // A missing transaction-id header selects the authenticated endpoint; any non-null value
        // selects the plain one.
        val response = if (transactionId == null) {
            service.fetchCheckStepAuthenticated(headers, requestBody)
        } else {
            service.fetchCheckStep(headers, requestBody)
        }

        return when (response) {
            is RestClientResult.Success -> {
                val responseErrorScopeInvalidMessage = response.data.errorMessage

                if (responseErrorScopeInvalidMessage != null) {
                    Result.failure(
                        PVStartResponseWithErrorMessageDocumentationStartException(
                            responseErrorScopeInvalidMessage
                        )
                    )
                } else {
                    try {
                        Result.success(documentationMapper.toDomain(response.data))
                    } catch (exception: PVDocumentationStartException) {
                        Result.failure(exception)
                    }
                }
            }

            is RestClientResult.Error -> {
                val statusCode = response.code
                // Status codes that NetworkErrorChecker marks retryable are reported as
                // PVNetworkException without the code; every other code is kept in the failure
                // together with the message text.
                if (networkChecker.isRetryableStatusCode(statusCode)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVStepResponseErrorDocumentationStartException(
                            statusCode,
                            response.message.toString()
                        )
                    )
                }
            }

            is RestClientResult.Exception -> {
                val exception = response.exception
                // Same split as the Error branch: exceptions classed as network errors become
                // PVNetworkException, and any other exception is reduced to its message string.
                if (networkChecker.isNetworkError(exception)) {
                    Result.failure(PVNetworkException())
                } else {
                    Result.failure(
                        PVStepResponseExceptionDocumentationStartException(
                            exception.message.toString()
                        )
                    )
                }
            }
        }
    }
}
