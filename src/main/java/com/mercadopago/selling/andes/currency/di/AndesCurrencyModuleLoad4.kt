/*
 * Wraps the CurrencyDtoMapper from ServiceLocator in a CurrencyMapperFactory, the first factory
 * that loader 1 passes to AndesCurrencyPresenter.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDtoMapper
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyMapperFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad4 : Function0<CurrencyMapperFactory> {
    /**
     * The mapper is looked up on each invoke; this object keeps no field.
     */
    override fun invoke(): CurrencyMapperFactory = CurrencyMapperFactory(
        mapper = ServiceLocator.get(CurrencyDtoMapper::class.java)
    )
}
