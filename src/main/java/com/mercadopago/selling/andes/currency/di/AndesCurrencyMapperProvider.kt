/*
 * Hands out a newly constructed AndesCurrencyMapper, which needs no dependencies, on every invoke.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.AndesCurrencyMapper

internal object AndesCurrencyMapperProvider : () -> AndesCurrencyMapper {
    override fun invoke(): AndesCurrencyMapper {
        return AndesCurrencyMapper()
    }
}
