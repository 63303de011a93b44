/*
 * Creates a new PaymentErrorsMapper, with no constructor arguments, each time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMapper

internal object PaymentErrorsMapperProvider : () -> PaymentErrorsMapper {
    override fun invoke(): PaymentErrorsMapper = PaymentErrorsMapper()
}
