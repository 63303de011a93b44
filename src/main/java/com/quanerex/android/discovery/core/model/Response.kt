package com.quanerex.android.discovery.core.model

/**
 * Neither callback runs for a subclass other than Error or ResponseSuccess, because the when has
 * no else.
 */
sealed class Response<F, S> {

    /**
     * Calls [onError] with the error of an error response, or [onSuccess] with the data of a successful one.
     */
    fun fold(onError: (F) -> Unit, onSuccess: (S) -> Unit) {
        when (this) {
            is Error<*, *> -> {
                onError(error as F)
            }
            is ResponseSuccess<*, *> -> {
                onSuccess(data as S)
            }
        }
    }
}
