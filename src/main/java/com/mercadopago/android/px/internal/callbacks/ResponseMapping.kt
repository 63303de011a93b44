/*
 * Transforms only the failure side of a Response and leaves successes as they are.
 */
package com.mercadopago.android.px.internal.callbacks

/**
 * Success values pass through untransformed and Failure values go through transform. Any other
 * Response subtype throws NoWhenBranchMatchedException.
 */
fun Response.mapFailure(transform: (Any?) -> Any?): Response =
    when (this) {
        is Response.Success<*> -> this.success(this.value)
        is Response.Failure<*> -> this.failure(transform(this.value))
        else -> throw NoWhenBranchMatchedException()
    }
