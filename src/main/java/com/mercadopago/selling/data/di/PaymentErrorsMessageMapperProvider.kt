/*
 * Creates a new PaymentErrorsMessageMapper, the type CongratsMapperProvider requests from
 * ServiceLocator, on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMessageMapper

internal object PaymentErrorsMessageMapperProvider : () -> PaymentErrorsMessageMapper {
    override fun invoke(): PaymentErrorsMessageMapper = PaymentErrorsMessageMapper()
}
