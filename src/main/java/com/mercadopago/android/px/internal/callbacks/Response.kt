package com.mercadopago.android.px.internal.callbacks

import com.mercadopago.android.px.model.exceptions.MercadoPagoError

/**
 * The outcome of a use case: a value, or the error that kept it from being had.
 */
sealed class Response<out T> {
    data class Success<out T>(val value: T) : Response<T>()
    data class Failure(val error: MercadoPagoError) : Response<Nothing>()
}
