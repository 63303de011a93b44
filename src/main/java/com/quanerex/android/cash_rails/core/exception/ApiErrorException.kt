package com.quanerex.android.cash_rails.core.exception

/**
 * A call to the backend gave no usable answer. The message names the endpoint; cause, when given,
 * is the error the call threw.
 */
class ApiErrorException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
