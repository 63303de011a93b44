package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

/**
 * Exception to be thrown when a response has no status code.
 */
class NoStatusCodeException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
