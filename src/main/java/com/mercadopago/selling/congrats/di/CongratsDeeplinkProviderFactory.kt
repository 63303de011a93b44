/*
 * Builds a CongratsDeeplinkDataProvider from the deeplink config, site id and congrats system
 * config held in ServiceLocator.
 */
package com.mercadopago.selling.congrats.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.congrats.data.CongratsDeeplinkDataProvider
import com.mercadopago.selling.congrats.domain.model.deeplink.DeeplinkConfig
import com.mercadopago.selling.data.system.congrats.CongratsSystemConfig
import com.mercadopago.selling.di.impl.ServiceLocator

object CongratsDeeplinkProviderFactory : () -> CongratsDeeplinkDataProvider {
    /**
     * Each invoke creates a new provider and looks up its dependencies from whatever
     * ServiceLocator holds at that moment.
     */
    override fun invoke() = CongratsDeeplinkDataProvider(
        deeplinkConfig = ServiceLocator.get(DeeplinkConfig::class.java),
        siteId = ServiceLocator.get(SiteId::class.java),
        congratsSystemConfig = ServiceLocator.get(CongratsSystemConfig::class.java)
    )
}
