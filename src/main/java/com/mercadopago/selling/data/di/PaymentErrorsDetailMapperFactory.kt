package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper

/**
 * Factory for retrieving an instance of [PaymentErrorsDetailMapper].
 */
internal object PaymentErrorsDetailMapperFactory : () -> PaymentErrorsDetailMapper by {
    /**
     * Every call to this factory constructs a separate PaymentErrorsDetailMapper instance.
     */
    PaymentErrorsDetailMapper()
}
