/*
 * Holds either the data of a successful call or the PointApiError describing why it failed.
 */
package com.mercadopago.payment.flow.fcu.utils.network

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T): ApiResult<T>()
    data class Error(val error: PointApiError): ApiResult<Nothing>()
}
