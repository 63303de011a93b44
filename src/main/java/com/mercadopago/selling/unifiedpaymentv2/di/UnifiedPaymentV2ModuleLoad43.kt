/*
 * Builds a FetchConfigUseCase around the UnifiedPaymentPluginSource found in ServiceLocator.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.unifiedpaymentv2.UnifiedPaymentPluginSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.domain.usecase.FetchConfigUseCase

internal object UnifiedPaymentV2ModuleLoad43 : () -> FetchConfigUseCase {

    override fun invoke(): FetchConfigUseCase {
        // The plugin source is looked up on every call and cast with as, which throws if the
        // locator returns null or another type.
        return FetchConfigUseCase(
            unifiedPaymentPluginSource =
            ServiceLocator.get(UnifiedPaymentPluginSource::class.java) as UnifiedPaymentPluginSource
        )
    }
}
