/*
 * Runs a suspending callback only when the NetworkModel is the matching kind, and returns the
 * receiver unchanged so onError and onSuccess can be chained.
 */
package com.mercadopago.selling.network.extensionsuspend

import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.data.model.Success2

suspend fun NetworkModel.onError(function: suspend (ApiException) -> Unit): NetworkModel {
    return this.apply {
        if (this is ApiExceptionWrapper) {
            function(exception)
        }
    }
}

suspend fun <T> NetworkModel.onSuccess(function: suspend (T) -> Unit): NetworkModel {
    return this.apply {
        if (this is Success2) {
            // T is not checked at runtime, so data is passed as it is, including null.
            @Suppress("UNCHECKED_CAST")
            function(data as T)
        }
    }
}
