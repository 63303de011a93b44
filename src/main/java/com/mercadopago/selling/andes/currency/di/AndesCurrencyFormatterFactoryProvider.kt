/*
 * Creates an AndesCurrencyFormatterFactory from the context held by the AndesCurrencyModule and a
 * SiteId that is resolved from the service locator each time invoke runs.
 */
package com.mercadopago.selling.andes.currency.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.presentation.factory.AndesCurrencyFormatterFactory
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * This is a class rather than an object because it needs the module instance to reach its context.
 */
internal class AndesCurrencyFormatterFactoryProvider(private val module: AndesCurrencyModule) :
    () -> AndesCurrencyFormatterFactory {
    override fun invoke(): AndesCurrencyFormatterFactory {
        val siteId = ServiceLocator.instance.resolve(SiteId::class.java)
        return AndesCurrencyFormatterFactory(context = module.context, siteId = siteId)
    }
}
