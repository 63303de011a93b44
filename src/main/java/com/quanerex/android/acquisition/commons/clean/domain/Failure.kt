/*
 * Wraps a caught exception in a Failure case picked by its type, keeping the original throwable
 * and a code. Only HttpError sets the code, to the HTTP status; every other case leaves it at 0.
 */
package com.quanerex.android.acquisition.commons.clean.domain

import com.quanerex.android.acquisition.commons.clean.domain.exceptions.StoryFooterNotFoundException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

sealed class Failure(
    val error: Throwable,
    val code: Int = 0
) {

    class NullPointerError(error: Exception) : Failure(error)

    class HttpError(error: HttpException) : Failure(error, error.code())

    class NetworkError(error: Exception) : Failure(error)

    class UnexpectedError(error: Exception) : Failure(error)

    class StoryFooterNotFoundError(error: Exception) : Failure(error)

    companion object {
        /**
         * The first matching branch wins, and any other exception becomes UnexpectedError. For
         * example, an HttpException with status 404 gives HttpError with code 404, while an
         * UnknownHostException gives NetworkError with code 0.
         */
        fun from(exception: Exception): Failure = when (exception) {
            is NullPointerException -> NullPointerError(exception)
            is HttpException -> HttpError(exception)
            is UnknownHostException, is ConnectException, is TimeoutException -> NetworkError(exception)
            is StoryFooterNotFoundException -> StoryFooterNotFoundError(exception)
            else -> UnexpectedError(exception)
        }
    }
}
