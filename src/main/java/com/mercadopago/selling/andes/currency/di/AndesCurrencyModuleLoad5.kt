/*
 * Builds a CurrencyDisplayFactory from the owning AndesCurrencyModule's context and a
 * CurrencyDisplayMapper taken from ServiceLocator.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDisplayMapper
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyDisplayFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

/**
 * Holds the module so that context is read when invoke runs, not when the loader is created.
 */
internal class AndesCurrencyModuleLoad5(private val module: AndesCurrencyModule) : Function0<CurrencyDisplayFactory> {
    override fun invoke(): CurrencyDisplayFactory = CurrencyDisplayFactory(
        context = module.context,
        mapper = ServiceLocator.get(CurrencyDisplayMapper::class.java)
    )
}
