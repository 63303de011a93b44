package com.mercadopago.payment.flow.fcu.utils.network

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

/**
 * The outcome of a repository call: the data it returned, or the API error it failed with.
 * OutputKt holds the callbacks that read it (onSuccess, onError, fold, getOrDefault).
 */
sealed class Output<out T> {
    data class Success<out T>(val data: T) : Output<T>()
    data class Error<out T>(val error: PointApiError) : Output<T>()
}
