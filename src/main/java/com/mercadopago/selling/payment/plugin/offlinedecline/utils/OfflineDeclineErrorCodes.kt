/*
 * Maps an ApiException to a string error code, or to null for unmatched exception types.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.utils

import com.mercadopago.selling.network.data.model.ApiException

fun toErrorCode(exception: ApiException): String? {
    // WithMessage yields its internalCode, while a WithoutMessage with code 404 yields "404".
    return when (exception) {
        is ApiException.StatusError.WithMessage -> exception.internalCode
        is ApiException.StatusError.WithoutMessage -> exception.code.toString()
        is ApiException.HttpError -> exception.code.toString()
        else -> null
    }
}
