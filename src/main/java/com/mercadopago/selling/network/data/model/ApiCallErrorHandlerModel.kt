package com.mercadopago.selling.network.data.model

import okhttp3.B

/**
 * Pairs an error code with the function that builds the matching ApiException from a B.
 */
data class ApiCallErrorHandlerModel(
    val onResponse: (B) -> ApiException,
    val errorCode: Int
)
