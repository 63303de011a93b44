/*
 * Maps status codes to ErrorDomain. 408 is checked before the 4xx range so it becomes TimeoutError
 * rather than RequestError. Only timeouts and generic service errors count as retryable.
 */
package com.quanerex.android.cart.manager.a2c.data.repository

import com.quanerex.android.cart.manager.a2c.domain.common.ErrorDomain

fun Int.mapToErrorDomain(): ErrorDomain = when (this) {
    408 -> ErrorDomain.TimeoutError(this)
    in 400 until 500 -> ErrorDomain.RequestError(this)
    else -> ErrorDomain.GenericServiceError(this)
}

fun shouldRetry(error: ErrorDomain) = error is ErrorDomain.GenericServiceError || error is ErrorDomain.TimeoutError
