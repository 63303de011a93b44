/*
 * Returns a new UnifiedPaymentProvider built with no arguments. This is the type
 * PluginRepositoryModuleLoad14 asks the ServiceLocator for.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad12` : () -> UnifiedPaymentProvider {
    override fun invoke(): UnifiedPaymentProvider = com.mercadopago.selling.data.plugin.unifiedpayment.provider.UnifiedPaymentProvider(
    )
}
