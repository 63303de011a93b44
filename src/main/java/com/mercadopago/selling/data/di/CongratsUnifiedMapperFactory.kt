package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper

/**
 * Factory for retrieving an instance of [CongratsUnifiedMapper].
 */
internal object CongratsUnifiedMapperFactory : () -> CongratsUnifiedMapper by {
    /**
     * Every call to this factory constructs a separate CongratsUnifiedMapper instance.
     */
    CongratsUnifiedMapper()
}
