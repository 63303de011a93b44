/*
 * Creates a fresh CardValidationValuePlugin on each invocation from the CvvDataPlugin found in
 * ServiceLocator, so its data plugin is resolved at call time.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.plugin.CardValidationValuePlugin
import com.mercadopago.selling.data.plugin.cvv.CvvDataPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardValidationValuePluginProvider : () -> CardValidationValuePlugin {
    override fun invoke(): CardValidationValuePlugin {
        // The cast throws if the lookup yields another type.
        return CardValidationValuePlugin(
            ServiceLocator.get(CvvDataPlugin::class.java) as CvvDataPlugin
        )
    }
}
