package com.mercadopago.android.moneyout.commons.utils

/**
 * Result of a data call: Success carries the data, Failure the error message (or error value)
 * that the caller hands on.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val value: T) : DataResult<T>()
    data class Failure(val value: Any?) : DataResult<Nothing>()
}
