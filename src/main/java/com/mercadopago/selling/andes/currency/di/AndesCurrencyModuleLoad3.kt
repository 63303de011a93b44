/*
 * Creates a CurrencyDtoMapper with no dependencies, the type that loader 4 of this package
 * resolves for its CurrencyMapperFactory.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDtoMapper
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad3 : Function0<CurrencyDtoMapper> {
    override fun invoke(): CurrencyDtoMapper = CurrencyDtoMapper()
}
