package com.mercadopago.android.cardslist.commons.core.utils

/**
 * Outcome of an operation: either a [Success2] value or a [Failure] holding its error.
 */
sealed class Result2<out T> {
    data class Success2<out T>(val value: T) : Result2<T>()
    sealed class Failure(open val error: Throwable) : Result2<Nothing>() {
        /**
         * The cause is passed up as error, so error and cause are the same object.
         */
        data class Network2(val cause: Throwable) : Failure(cause)
        data class Http(override val error: Throwable) : Failure(error)
    }
}
