package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.AmountMapper

/**
 * Factory for retrieving an instance of [AmountMapper].
 */
internal object AmountMapperFactory : () -> AmountMapper by {
    /**
     * Every call to this factory constructs a separate AmountMapper instance.
     */
    AmountMapper()
}
