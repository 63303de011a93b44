/*
 * Creates a new CongratsUnifiedMapper, which takes no dependencies, each time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper

internal object CongratsUnifiedMapperProvider : () -> CongratsUnifiedMapper {
    override fun invoke(): CongratsUnifiedMapper {
        return CongratsUnifiedMapper()
    }
}
