package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.PaymentMapper

/**
 * Factory for retrieving an instance of [PaymentMapper]
 */
internal object PaymentMapperFactory : () -> PaymentMapper by {
    /**
     * Every call to this factory constructs a separate PaymentMapper instance.
     */
    PaymentMapper()
}
