/*
 * Returns the code carried by StatusError or HttpError, and null for any other ApiException.
 */
package com.mercadopago.selling.network.extension

import com.mercadopago.selling.network.data.model.ApiException

fun ApiException.getStatusCode(): Int? {
    return when (this) {
        is ApiException.StatusError -> code
        is ApiException.HttpError -> code
        else -> null
    }
}
