package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.FacadePaymentMethodMapper

/**
 * Factory for retrieving an instance of [FacadePaymentMethodMapper].
 */
internal object FacadePaymentMethodMapperFactory : () -> FacadePaymentMethodMapper by {
    /**
     * Every call to this factory constructs a separate FacadePaymentMethodMapper instance.
     */
    FacadePaymentMethodMapper()
}
