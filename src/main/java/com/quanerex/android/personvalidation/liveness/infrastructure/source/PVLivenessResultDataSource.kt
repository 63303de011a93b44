/*
 * Sends liveness uploads and polls through LivenessApi and turns every RestClientResult into a
 * Kotlin Result, so callers never handle raw HTTP outcomes. Both public methods follow one shape:
 * choose the authenticated or plain endpoint from the x-transaction-id header, then map success
 * bodies, HTTP errors and thrown exceptions onto domain exceptions. Retryable status codes and
 * network errors both become PVNetworkException, while other failures keep their status code or
 * message. The service is built lazily from a HeadersInterceptor and is then shared by both
 * methods.
 */
package com.quanerex.android.personvalidation.liveness.infrastructure.source

import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import com.quanerex.android.personvalidation.liveness.infrastructure.service.LivenessApi
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVRequestPollingResponseEmptyRequestIdLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVRequestPollingResponseErrorLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVRequestPollingResponseErrorMessageLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVRequestPollingResponseExceptionLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVUploadLivenessResponseEmptyRequestIdLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVUploadLivenessResponseErrorLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVUploadLivenessResponseErrorMessageLivenessException
import com.quanerex.android.personvalidation.liveness.infrastructure.source.exceptions.PVUploadLivenessResponseExceptionLivenessException
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.network.infrastructure.HeadersInterceptor
import com.quanerex.android.personvalidation.shared.network.infrastructure.checker.NetworkErrorChecker
import com.quanerex.android.restclient.model.RestClientResult

internal class PVLivenessResultDataSource {

    private val networkClient = HeadersInterceptor()

    /**
     * Created on first access rather than at construction, then reused; lazy's default mode
     * synchronizes that first creation.
     */
    private val service by lazy {
        networkClient.createService<LivenessApi>()
    }

    private val networkErrorChecker = NetworkErrorChecker()

    companion object {
        const val version = 0
    }

    /**
     * Uploads a liveness detection and returns the parsed body on success. The headers map decides
     * both which endpoint is called and what is sent. Failures are returned, not thrown, except
     * for an unhandled result kind.
     */
    suspend fun postLivenessDetectionResult(
        headers: LinkedHashMap<String, String>,
        body: HashMap<String, Any>,
    ): Result<PVLivenessResultResponse> {
        // Without a transaction id the authenticated endpoint is used
        val result = if(headers["x-transaction-id"] == null) {
            // Only the presence of the key is checked, so any value at all routes the call to the
            // plain endpoint.
            service.postLivenessDetectionAuthenticated(headers, body)
        } else {
            service.postLivenessDetection(headers, body)
        }

        return if (result is RestClientResult.Success<PVLivenessResultResponse>) {
            val data = result.data
            // Any parsed subtype other than the two checked below, such as Redirect, passes
            // through unchanged as a success.
            when {
                // A 2xx body can still be a failure: an ErrorResponse becomes the upload
                // error-message exception carrying its errorMessage.
                data is PVLivenessResultResponse.ErrorResponse ->
                    Result.failure(PVUploadLivenessResponseErrorMessageLivenessException(errorMessage = data.errorMessage))
                data is PVLivenessResultResponse.LivenessUploadPolling -> {
                    // A polling body is accepted only with a non-empty requestId. An id such as
                    // "abc" succeeds, while an empty one fails with the empty-request-id
                    // exception.
                    if (data.requestId.isNotEmpty()) {
                        Result.success(data)
                    } else {
                        Result.failure(PVUploadLivenessResponseEmptyRequestIdLivenessException())
                    }
                }
                else -> Result.success(data)
            }
        } else if (result is RestClientResult.Error) {
            when {
                // A status that the checker deems retryable becomes PVNetworkException, the same
                // as a network failure. Any other code keeps its code and message, and a null
                // message becomes the text "null" through toString().
                networkErrorChecker.isRetryableStatusCode(result.code) ->
                    Result.failure(PVNetworkException())
                else -> {
                    Result.failure(
                        PVUploadLivenessResponseErrorLivenessException(
                            statusCode = result.code,
                            errorResponse = result.message.toString()
                        )
                    )
                }
            }
        } else if (result is RestClientResult.Exception) {
            // Thrown exceptions split the same way: network errors become PVNetworkException, and
            // other exceptions keep only their message text, which is "null" when the message is
            // absent.
            when (networkErrorChecker.isNetworkError(result.exception)) {
                true -> Result.failure(PVNetworkException())
                else -> Result.failure(
                    PVUploadLivenessResponseExceptionLivenessException(
                        exception = result.exception.message.toString()
                    )
                )
            }
        } else {
            // Reached only for a RestClientResult that is not Success, Error or Exception; that
            // case is thrown instead of returned.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Polls a pending request by id, using the same endpoint choice and result mapping as the
     * upload. Failures use the polling exception types, so callers can tell which stage failed.
     */
    suspend fun requestPolling(
        requestId: String,
        headers: LinkedHashMap<String, String>
    ): Result<PVLivenessResultResponse> {
        // Without a transaction id the authenticated endpoint is used
        val result = if(headers["x-transaction-id"] == null) {
            service.pollLivenessResultAuthenticated(requestId, headers)
        } else {
            service.pollLivenessResult(requestId, headers)
        }

        return if (result is RestClientResult.Success<PVLivenessResultResponse>) {
            val data = result.data
            when {
                data is PVLivenessResultResponse.ErrorResponse -> {
                    Result.failure(PVRequestPollingResponseErrorMessageLivenessException(errorMessage = data.errorMessage))
                }
                data is PVLivenessResultResponse.LivenessUploadPolling -> {
                    // A polling reply may again be LivenessUploadPolling, and it succeeds only
                    // while it still carries a non-empty requestId.
                    if (data.requestId.isNotEmpty()) {
                        Result.success(data)
                    } else {
                        Result.failure(PVRequestPollingResponseEmptyRequestIdLivenessException())
                    }
                }
                else -> Result.success(data)
            }
        } else if (result is RestClientResult.Error) {
            when {
                networkErrorChecker.isRetryableStatusCode(result.code) ->
                    Result.failure(PVNetworkException())
                else -> Result.failure(
                    PVRequestPollingResponseErrorLivenessException(
                        statusCode = result.code,
                        errorResponse = result.message.toString()
                    )
                )
            }
        } else if (result is RestClientResult.Exception) {
            when (networkErrorChecker.isNetworkError(result.exception)) {
                true -> Result.failure(PVNetworkException())
                else -> Result.failure(
                    PVRequestPollingResponseExceptionLivenessException(
                        exception = result.exception.message.toString()
                    )
                )
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

}
