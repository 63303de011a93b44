/*
 * Builds a new CardValidationValueProviderPlugin on each call, wrapping the CvvDataPlugin from
 * ServiceLocator. CardValidationValuePluginFactory then resolves this plugin as its
 * providerPlugin.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.plugin.CardValidationValueProviderPlugin
import com.mercadopago.selling.data.plugin.cvv.CvvDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardValidationValueProviderPluginFactory : () -> CardValidationValueProviderPlugin {

    override fun invoke(): CardValidationValueProviderPlugin = CardValidationValueProviderPlugin(
        dataPlugin = ServiceLocator.resolve(CvvDataPlugin::class.java)
    )

}
