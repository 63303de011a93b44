/*
 * Holds an API error's type, message and cause, each possibly null.
 */
package com.mercadopago.selling.network.data.model

import com.mercadopago.selling.network.data.dto.message.CauseDto

data class ApiErrorModel(
    val apiErrorType: String?,
    val message: String?,
    val cause: CauseDto?,
)
