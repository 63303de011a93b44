package com.quanerex.android.cross_app_links.core.infrastructure.provider

import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker

/**
 * Provider for the deferred deeplink that the Adjust SDK delivers. AdjustConfigurer's deferred
 * deeplink listener keeps the uri on [manager]; [fetch] turns the uri stored there into a link.
 *
 * @property manager The shared [AdjustDeeplinkManager]; this provider registers itself on it.
 */
class AdjustLinkProvider(
    private val manager: AdjustDeeplinkManager,
) : LinkProvider {
    override val simpleName: String = "ADJUST_PROVIDER"
    private var fetchedLink: AppLink? = null

    init {
        manager.crossAppLinksProvider = this
    }

    /**
     * Reads the uri Adjust has delivered so far. With no uri yet, a link fetched earlier is kept.
     */
    override suspend fun fetch() {
        CrossAppLinksTracker.trackFetchStart(simpleName)
        val uri = manager.uri ?: return
        fetchedLink = AppLink(url = uri.toString(), provider = simpleName)
    }

    override fun get(): AppLink? {
        CrossAppLinksTracker.trackGet(simpleName)
        if (fetchedLink == null) {
            CrossAppLinksTracker.trackLinkNotFound(simpleName)
        }
        return fetchedLink
    }
}
