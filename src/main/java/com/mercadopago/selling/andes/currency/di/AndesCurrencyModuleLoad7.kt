/*
 * Builds a CurrencyFormatterFactory from the owning module's context and the SiteId in
 * ServiceLocator; loader 8 resolves the result for the currency subscriber.
 */
package com.mercadopago.selling.andes.currency.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.presentation.factory.CurrencyFormatterFactory
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal class AndesCurrencyModuleLoad7(private val module: AndesCurrencyModule) : Function0<CurrencyFormatterFactory> {
    /**
     * module.context is read on every call rather than captured at construction.
     */
    override fun invoke(): CurrencyFormatterFactory = CurrencyFormatterFactory(
        context = module.context,
        siteId = ServiceLocator.get(SiteId::class.java)
    )
}
