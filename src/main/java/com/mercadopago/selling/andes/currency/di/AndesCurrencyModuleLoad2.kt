/*
 * Supplies the CurrencyProvider as an AndesCurrencyProvider that depends only on the SiteId
 * resolved from ServiceLocator.
 */
package com.mercadopago.selling.andes.currency.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.domain.provider.CurrencyProvider
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencyProvider
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad2 : Function0<CurrencyProvider> {
    /**
     * SiteId must be registered before this runs; loader 7 resolves the same type.
     */
    override fun invoke(): CurrencyProvider = AndesCurrencyProvider(
        siteId = ServiceLocator.get(SiteId::class.java)
    )
}
