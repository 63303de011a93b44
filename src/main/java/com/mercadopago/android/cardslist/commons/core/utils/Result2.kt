package com.mercadopago.android.cardslist.commons.core.utils

/**
 * Outcome of an operation: either a [Success] value or a [Failure] holding its error.
 */
sealed class Result2 {
    data class Success(val value: Any?) : Result2()
    sealed class Failure(open val error: Throwable) : Result2() {
        /**
         * The cause is passed up as error, so error and cause are the same object.
         */
        data class Network(val cause: Throwable) : Failure(cause)
        data class Http(override val error: Throwable) : Failure(error)
    }
}
