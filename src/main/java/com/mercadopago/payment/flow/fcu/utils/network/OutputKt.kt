/*
 * Adds callback-style helpers to the two result types, Output and ApiResult. Each helper can run a
 * callback only on success or only on error, return a fallback value, or branch to one of two
 * callbacks, and each type also gets a suspend variant. The ApiResult onError and onSuccess return
 * their receiver for chaining, while the Output ones return Unit.
 */
@file:JvmName("OutputKt")

package com.mercadopago.payment.flow.fcu.utils.network

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

/**
 * Runs the callback only for an Error, passing its PointApiError; a Success is ignored and nothing
 * is returned, so these calls cannot be chained.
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
 * Returns the wrapped data for Success; any Error yields the default, and its PointApiError is
 * discarded.
 */
fun <T> Output<T>.getOrDefault(defaultValue: T): T {
    return when (this) {
        is Output.Success -> this.data
        is Output.Error -> defaultValue
    }
}

/**
 * Exactly one of the two callbacks runs, chosen by the case of the result.
 */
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
    // Anything that is not a Success is cast to Error, so this relies on those being the only two
    // cases.
    if (this is Output.Success) {
        // Both callbacks are suspend functions, so this call suspends until the chosen one
        // completes.
        onSuccess(this.data)
    } else {
        onError((this as Output.Error<T>).error)
    }
}

/**
 * The same callbacks for an [ApiResult]. onError and onSuccess hand back the result they were
 * called on, so a caller can chain them or return it.
 */
fun <T> ApiResult<T>.onError(callback: (PointApiError) -> Unit): ApiResult<T> {
    if (this is ApiResult.Error) {
        callback(this.error)
    }
    return this
}

fun <T> ApiResult<T>.onSuccess(callback: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) {
        callback(this.data)
    }
    return this
}

fun <T> ApiResult<T>.getOrDefault(defaultValue: T): T {
    return when (this) {
        is ApiResult.Success -> this.data
        is ApiResult.Error -> defaultValue
    }
}

fun <T> ApiResult<T>.fold(successCallback: (T) -> Unit, errorCallback: (PointApiError) -> Unit) {
    when (this) {
        is ApiResult.Success -> successCallback(this.data)
        is ApiResult.Error -> errorCallback(this.error)
    }
}

/**
 * Unlike the Output version, the when names both cases instead of casting the non-Success branch.
 */
suspend fun <T> ApiResult<T>.handleOutputWithSuspend(
    onSuccess: suspend (T) -> Unit,
    onError: suspend (PointApiError) -> Unit
) {
    when (this) {
        is ApiResult.Success -> onSuccess(this.data)
        is ApiResult.Error -> onError(this.error)
    }
}
