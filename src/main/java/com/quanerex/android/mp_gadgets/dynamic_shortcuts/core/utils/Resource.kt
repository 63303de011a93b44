package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the response of an API.
 * It might be success or error.
 */
@Model
sealed class Resource<out T : Any, out E> {

    class Success<T : Any>(val value: T) : Resource<T, Nothing>()
    class Error<E>(val value: E) : Resource<Nothing, E>()

    companion object {
        /**
         * Any Throwable raised by apiCall becomes Error instead of propagating, and a returned
         * value becomes Success.
         */
        suspend fun <T : Any> callService(apiCall: suspend () -> T): Resource<T, Throwable> {
            return try {
                Success(apiCall())
            } catch (e: Throwable) {
                Error(e)
            }
        }
    }
}
