package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class OrderMapper(
    val ivaRepository: IvaRepository
)
