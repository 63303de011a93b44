/*
 * Produces the currency site provider, seeding the implementation with the SiteId resolved from
 * the service locator when invoke runs.
 */
package com.mercadopago.selling.andes.currency.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.andes.currency.domain.provider.AndesCurrencySiteProvider
import com.mercadopago.selling.andes.currency.presentation.AndesCurrencySiteProviderImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object AndesCurrencySiteProviderFactory : () -> AndesCurrencySiteProvider {
    override fun invoke(): AndesCurrencySiteProvider {
        // Callers only see the AndesCurrencySiteProvider interface, so the concrete class built
        // here can change without touching them.
        return AndesCurrencySiteProviderImpl(
            siteId = ServiceLocator.instance.resolve(SiteId::class.java)
        )
    }
}
