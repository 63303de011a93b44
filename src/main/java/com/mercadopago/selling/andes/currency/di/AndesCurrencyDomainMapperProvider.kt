/*
 * Supplies a newly constructed AndesCurrencyDomainMapper on each invoke; the mapper takes no
 * dependencies, so nothing is resolved from the locator.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.AndesCurrencyDomainMapper

internal object AndesCurrencyDomainMapperProvider : () -> AndesCurrencyDomainMapper {
    override fun invoke(): AndesCurrencyDomainMapper {
        return AndesCurrencyDomainMapper()
    }
}
