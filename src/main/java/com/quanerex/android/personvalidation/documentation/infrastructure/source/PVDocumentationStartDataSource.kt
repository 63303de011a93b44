/*
 * Fetches the current identity check step and folds the REST outcome into a Kotlin Result. The
 * x-transaction-id header decides which endpoint is called. A successful body is either rejected
 * for carrying a message or converted by PVPersonValidationResponseMapper. HTTP errors and thrown
 * exceptions are split by NetworkErrorChecker into a generic PVNetworkException or a step-specific
 * exception that holds the status code or error text.
 */
package com.quanerex.android.personvalidation.documentation.infrastructure.source

import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse
import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.service.PVDocumentationStartService
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStartResponseWithErrorMessageDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseErrorDocumentationStartException
import com.quanerex.android.personvalidation.documentation.infrastructure.source.exceptions.PVStepResponseExceptionDocumentationStartException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult

class PVDocumentationStartDataSource {

    private val networkClient = HeadersInterceptor()

    /**
     * Built on first use rather than at construction, from the same HeadersInterceptor instance.
     */
    private val service: PVDocumentationStartService by lazy {
        networkClient.createService(PVDocumentationStartService::class.java)
    }

    private val networkErrorChecker = NetworkErrorChecker()

    private val mapper = PVPersonValidationResponseMapper()

    suspend fun getCheckStep(
        headers: LinkedHashMap<String, String?>,
        params: Map<String, String?>
    ): Result<PVPersonValidationResponse> {
        // Without a transaction id the request goes through the authenticated endpoint
        val restResult = if (headers["x-transaction-id"] == null) {
            // A header key that is present with a null value counts as missing here too, so that
            // request also takes the authenticated call.
            service.fetchCheckStepAuthenticated(headers, params)
        } else {
            service.fetchCheckStep(headers, params)
        }
        return when (restResult) {
            is RestClientResult.Success -> {
                val message = restResult.data.message
                // A non-null message marks the body as an error even on HTTP success, so the
                // mapper is skipped and the message text becomes the failure.
                when {
                    message != null -> {
                        val exception =
                            PVStartResponseWithErrorMessageDocumentationStartException(message)
                        Result.failure(exception)
                    }
                    else -> try {
                        // Only PVDocumentationStartException from the mapper becomes a failed
                        // Result; any other exception escapes this suspend function.
                        val personValidationResponse = mapper.toDomain(restResult.data)
                        Result.success(personValidationResponse)
                    } catch (e: PVDocumentationStartException) {
                        Result.failure(e)
                    }
                }
            }
            is RestClientResult.Error -> {
                with(restResult) {
                    // Retryable status codes collapse into the same PVNetworkException used for
                    // connectivity exceptions below, while other codes keep their code and
                    // message.
                    if (networkErrorChecker.isRetryableStatusCode(code)) {
                        Result.failure(PVNetworkException())
                    } else {
                        Result.failure(
                            PVStepResponseErrorDocumentationStartException(
                                code,
                                message.toString()
                            )
                        )
                    }
                }
            }
            is RestClientResult.Exception -> {
                val exception = restResult.exception
                if (networkErrorChecker.isNetworkError(exception)) {
                    Result.failure(PVNetworkException())
                } else {
                    // A throwable without a message yields the text "null" here, because toString
                    // is called on a nullable String.
                    Result.failure(
                        PVStepResponseExceptionDocumentationStartException(exception.message.toString())
                    )
                }
            }
        }
    }

    companion object {

        const val UNKNOWN_CODE = 0
    }
}
