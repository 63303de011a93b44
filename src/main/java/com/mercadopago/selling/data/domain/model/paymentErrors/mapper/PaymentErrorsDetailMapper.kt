package com.mercadopago.selling.data.domain.model.paymentErrors.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentErrorsDetailMapper
