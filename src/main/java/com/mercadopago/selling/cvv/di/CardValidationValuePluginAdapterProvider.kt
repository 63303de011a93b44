/*
 * Builds a new CardValidationValuePluginAdapter each time it is invoked, wrapping the
 * CardValidationValuePlugin that ServiceLocator returns.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.plugin.CardValidationValuePlugin
import com.mercadopago.selling.cvv.plugin.CardValidationValuePluginAdapter
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardValidationValuePluginAdapterProvider : () -> CardValidationValuePluginAdapter {
    override fun invoke(): CardValidationValuePluginAdapter {
        // The cast throws at run time if the located object is not a CardValidationValuePlugin.
        return CardValidationValuePluginAdapter(
            ServiceLocator.get(CardValidationValuePlugin::class.java) as CardValidationValuePlugin
        )
    }
}
