package com.mercadopago.selling.network.data.model

import com.mercadopago.selling.data.domain.model.PaymentStatus

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class Success(
    val data: PaymentStatus,
    val httpCode: Int
)
