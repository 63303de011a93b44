/*
 * Registers the same five factories as the traced setup, but calls the ServiceLocator creators
 * directly with no span around them. The AdSessionConfig factory builds from the captured builder,
 * and the other four reach that config through get.
 */
package com.quanerex.android.viewability.di.module

import com.iab.omid.library.mercadolibre.adsession.AdEvents
import com.iab.omid.library.mercadolibre.adsession.AdSession
import com.iab.omid.library.mercadolibre.adsession.AdSessionConfiguration
import com.iab.omid.library.mercadolibre.adsession.AdSessionContext
import com.quanerex.android.viewability.di.locator.ServiceLocator
import com.quanerex.android.viewability.di.locator.factory.FactoryRegistry
import com.quanerex.android.viewability.sdk.model.AdSessionConfig

internal fun AdSessionConfig.Builder.moduleSetup(): FactoryRegistry.() -> Unit = {
    register(AdSessionConfig::class.java) {
        this@moduleSetup.build()
    }
    register(AdSessionContext::class.java) {
        (this as ServiceLocator).createAdSessionContext()
    }
    register(AdSessionConfiguration::class.java) {
        (this as ServiceLocator).createAdSessionConfiguration()
    }
    register(AdSession::class.java) {
        (this as ServiceLocator).createAdSession()
    }
    register(AdEvents::class.java) {
        (this as ServiceLocator).createAdEvents()
    }
}
