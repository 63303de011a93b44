package com.quanerex.android.cross_app_links.core.infrastructure.link

import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.link.LinkFetcher
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.provider.InMemoryLinkProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches the pending link from the providers kept in [provider] and hands out the first one found,
 * in the providers' pending order.
 */
class DeeplinkHandler(
    private val provider: InMemoryLinkProvider,
    private val resolver: DeeplinkResolver,
) : LinkFetcher {

    private val providers: List<LinkProvider>
        get() = provider.pending.toList().filterIsInstance<LinkProvider>()

    /**
     * Runs every provider's fetch at the same time and returns when all have finished; a provider
     * that fails leaves the others unaffected.
     */
    override suspend fun fetch() {
        coroutineScope {
            providers.forEach { linkProvider ->
                launch {
                    val start = System.currentTimeMillis()
                    runCatching { linkProvider.fetch() }
                    resolver.trackFetchDuration(linkProvider, System.currentTimeMillis() - start)
                }
            }
        }
    }

    override fun get(): AppLink? = providers.firstNotNullOfOrNull { it.get() }
}
