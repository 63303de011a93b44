/*
 * Builds a CongratsDeeplinkRepository from five dependencies, each fetched by type from
 * ServiceLocator on every call. The DeeplinkNavigator, SiteId, CongratsSystemDataSource,
 * DeeplinkEmailProvider and DeeplinkSchemeProvider bindings must all be registered before this
 * factory runs.
 */
package com.mercadopago.selling.unified.congrats.di

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.system.congrats.CongratsSystemDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.data.CongratsDeeplinkRepository
import com.mercadopago.selling.utils.commons.deeplink.DeeplinkNavigator
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkEmailProvider
import com.mercadopago.selling.utils.commons.deeplink.provider.DeeplinkSchemeProvider

@Suppress("FunctionName")
internal object CongratsDeeplinkRepositoryFactory : () -> CongratsDeeplinkRepository {
    override fun invoke(): CongratsDeeplinkRepository {
        // The lookups happen inside invoke, so bindings are read when the repository is built, not
        // when this object is first loaded.
        val locator = ServiceLocator
        return CongratsDeeplinkRepository(
            deeplinkNavigator = locator.get(DeeplinkNavigator::class.java),
            siteId = locator.get(SiteId::class.java),
            systemDataSource = locator.get(CongratsSystemDataSource::class.java),
            deeplinkEmailProvider = locator.get(DeeplinkEmailProvider::class.java),
            deeplinkSchemeProvider = locator.get(DeeplinkSchemeProvider::class.java)

        )
    }
}
