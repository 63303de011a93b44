package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.CongratsMapper

/**
 * Factory for retrieving an instance of [CongratsMapper].
 */
internal object CongratsMapperFactory : () -> CongratsMapper by {
    /**
     * Every call to this factory constructs a separate CongratsMapper instance.
     */
    CongratsMapper()
}
