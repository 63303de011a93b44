package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMapper

/**
 * Factory for retrieving an instance of [PaymentErrorsMapper].
 */
internal object PaymentErrorsMapperFactory : () -> PaymentErrorsMapper by {
    /**
     * Every call to this factory constructs a separate PaymentErrorsMapper instance.
     */
    PaymentErrorsMapper()
}
