/*
 * Models an ad network call's outcome: success with untyped data, a thrown error, an HTTP error,
 * or empty.
 */
package com.quanerex.android.advertising.adn.domain.model

sealed class AdnResult {
    class Success(
        val data: Any?
    ) : AdnResult()

    class ThrowableFailure(
        val e: Throwable
    ) : AdnResult()

    class HttpError(
        private val code: Int,
        val message: String
    ) : AdnResult()

    object Empty : AdnResult()
}
