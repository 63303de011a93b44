/*
 * Extension helpers that branch on an Output, running a callback with the data for Success or with
 * the PointApiError for Error; none of them hands back the callback's result, and getOrDefault
 * falls back to a given value instead.
 */
package com.mercadopago.payment.flow.fcu.utils.network

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

/**
 * Does nothing when the Output is a Success.
 */
fun <T> Output<T>.onError(callback: (PointApiError) -> Unit) {
    if (this is Output.Error) {
        callback(this.error)
    }
}
fun <T> Output<T>.onSuccess(callback: (T) -> Unit) {
    if (this is Output.Success) {
        callback(this.data)
    }
}

/**
 * The when has no else branch, so it relies on Success and Error being the only Output cases.
 */
fun <T> Output<T>.getOrDefault(defaultValue: T): T {
    return when (this) {
        is Output.Success -> this.data
        is Output.Error -> defaultValue
    }
}

fun <T> Output<T>.fold(successCallback: (T) -> Unit, errorCallback: (PointApiError) -> Unit) {
    when (this) {
        is Output.Success -> successCallback(this.data)
        is Output.Error -> errorCallback(this.error)
    }
}

/**
 * Extension function to simplify handling Output results with callbacks
 * A simple usage:
 * output.handleOutputWithSuspend(
 *      onSuccess = { data -> handleSuccess(data) },
 *      onError = { errorResult -> handleError(errorResult) }
 *  )
 */
suspend fun <T> Output<T>.handleOutputWithSuspend(
    onSuccess: suspend (T) -> Unit,
    onError: suspend (PointApiError) -> Unit
) {
    if (this is Output.Success) {
        onSuccess(this.data)
    } else {
        onError((this as Output.Error<T>).error)
    }
}
