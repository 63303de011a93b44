/*
 * Converts a RestClientResult from the REST client into the app's Result, so data-layer callers
 * get either the payload or a Failure tagged with a FailureType and SourceLayer.DATA. Error
 * responses are classified by HTTP status code and thrown exceptions by their class. Only the
 * exception branches attach the Throwable as the failure's cause.
 */
package com.quanerex.android.one_experience.commons.data.remote

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.restclient.model.RestClientResult
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

open class ApiResultMapper {
    companion object {
        @JvmStatic
        fun <T : Any> toResult(restClientResult: RestClientResult<T>): Result<T> {
            // Shared message prefix. The two NO_CONNECTION branches skip it and pass the
            // exception's own message, which can be null.
            val actionPrefix = "Api call failed with"
            return when (restClientResult) {
                is RestClientResult.Success -> {
                    Result.Success(restClientResult.data)
                }
                is RestClientResult.Error -> {
                    // The ranges are tested in order. For example, 404 gives CLIENT_ERROR with
                    // "Status code: 404" in the message, and 503 gives SERVER_SIDE. Codes outside
                    // both ranges, such as 302 or 600, fall through to FAILED_API_CALL.
                    when (restClientResult.code) {
                        in CLIENT_ERROR_RANGE ->
                            Result.Failure(
                                FailureType.CLIENT_ERROR,
                                SourceLayer.DATA,
                                "$actionPrefix a client-side error. " +
                                    "Status code: ${restClientResult.code}. Original message: ${restClientResult.message}",
                                null
                            )
                        in SERVER_ERROR_RANGE ->
                            Result.Failure(
                                FailureType.SERVER_SIDE,
                                SourceLayer.DATA,
                                "$actionPrefix a server-side error. " +
                                    "Status code: ${restClientResult.code}. Original message: ${restClientResult.message}",
                                null
                            )

                        else -> Result.Failure(
                            FailureType.FAILED_API_CALL,
                            SourceLayer.DATA,
                            "$actionPrefix status code: ${restClientResult.code}. Original message: ${restClientResult.message}",
                            null
                        )
                    }
                }
                is RestClientResult.Exception -> {
                    val exception: Throwable = restClientResult.exception
                    // SocketTimeoutException is an IOException subclass, so the TIMEOUT branch
                    // must come before the IOException branch. Otherwise socket timeouts would be
                    // reported as NO_CONNECTION. The java.util.concurrent TimeoutException is not
                    // an IOException.
                    when (exception) {
                        is UnknownHostException -> Result.Failure(
                            FailureType.NO_CONNECTION,
                            SourceLayer.DATA,
                            exception.message,
                            exception
                        )
                        is TimeoutException, is SocketTimeoutException ->
                            Result.Failure(
                                FailureType.TIMEOUT,
                                SourceLayer.DATA,
                                "$actionPrefix timeout ${exception.message}",
                                exception
                            )
                        is IOException -> Result.Failure(
                            FailureType.NO_CONNECTION,
                            SourceLayer.DATA,
                            exception.message,
                            exception
                        )
                        else -> Result.Failure(
                            FailureType.UNKNOWN,
                            SourceLayer.DATA,
                            "$actionPrefix unknown exception ${exception.message}",
                            exception
                        )
                    }
                }
            }
        }

        /**
         * Both bounds are inclusive: 499 still counts as a client error, and 500 is the first
         * server error.
         */
        private val CLIENT_ERROR_RANGE = 400..499
        private val SERVER_ERROR_RANGE = 500..599
    }
}
