/*
 * Pairs an HTTP error code with a function that turns a response body into an ApiException.
 */
package com.mercadopago.selling.network.data.model

import okhttp3.ResponseBody

data class ApiCallErrorHandlerModel(
    val onResponse: (ResponseBody) -> ApiException,
    val errorCode: Int
)
