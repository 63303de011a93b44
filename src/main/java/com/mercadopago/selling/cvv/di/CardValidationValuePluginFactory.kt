/*
 * Builds a new CardValidationValuePlugin on each call around the CardValidationValueProviderPlugin
 * from ServiceLocator. CardValidationValueProviderPluginFactory builds that provider plugin from a
 * CvvDataPlugin.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.plugin.CardValidationValuePlugin
import com.mercadopago.selling.cvv.plugin.CardValidationValueProviderPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardValidationValuePluginFactory : () -> CardValidationValuePlugin {

    override fun invoke(): CardValidationValuePlugin = CardValidationValuePlugin(
        providerPlugin = ServiceLocator.resolve(CardValidationValueProviderPlugin::class.java)
    )

}
