package com.quanerex.android.cross_app_links.core.infrastructure.provider

import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Several providers acting as one: [fetch] runs them all at once, [get] returns the first link
 * found in the given order.
 */
class CompositeLinkProvider(private val providers: List<LinkProvider>) : LinkProvider {

    override val simpleName: String = "COMPOSITE_PROVIDER"

    override suspend fun fetch() {
        coroutineScope {
            providers.forEach { provider -> launch { runCatching { provider.fetch() } } }
        }
    }

    override fun get(): AppLink? = providers.firstNotNullOfOrNull { it.get() }
}
