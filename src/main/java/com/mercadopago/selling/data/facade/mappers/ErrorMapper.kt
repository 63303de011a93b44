package com.mercadopago.selling.data.facade.mappers

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ErrorMapper(
    val ivaCalculator: IvaCalculator
)
