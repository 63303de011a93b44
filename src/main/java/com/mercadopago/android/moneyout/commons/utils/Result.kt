package com.mercadopago.android.moneyout.commons.utils

/**
 * Result of a call that either gives a value or fails with an error.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val error: Throwable) : Result<Nothing>()
}
