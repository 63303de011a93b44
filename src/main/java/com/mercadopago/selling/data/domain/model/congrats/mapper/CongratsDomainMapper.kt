package com.mercadopago.selling.data.domain.model.congrats.mapper

import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CongratsDomainMapper(
    val paymentErrorsDetailMapper: PaymentErrorsDetailMapper
)
