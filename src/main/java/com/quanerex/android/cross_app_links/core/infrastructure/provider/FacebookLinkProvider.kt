package com.quanerex.android.cross_app_links.core.infrastructure.provider

import android.content.Context
import android.net.Uri
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkBehaviour
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkRelay
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.link.DeeplinkResolver
import com.quanerex.android.cross_app_links.core.infrastructure.mapper.LinkMapper
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.cross_app_links.core.module.CrossAppLinksModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Provider that fetches deferred deep links from Facebook's deferred deep linking service.
 * Implements [LinkProvider] and handles link retrieval, processing, and deeplink delivery.
 *
 * @property context Application context.
 * @property providerService The [DeferredProvider] used to fetch links from Facebook.
 * @property mapper The [LinkMapper] for this provider.
 */
class FacebookLinkProvider(
    private val context: Context,
    private val providerService: DeferredProvider,
    private val mapper: LinkMapper,
) : LinkProvider {
    override val simpleName: String = "FACEBOOK_PROVIDER"
    private var fetchedLink: AppLink? = null
    private val linkTracker: DeeplinkResolver = CrossAppLinksModule.createLinkProcessor()
    private val timeoutMillis: Long = 5000L

    /**
     * Fetches a deferred deeplink from Facebook's deferred deep linking service.
     * Processes the link and delivers it to any registered [DeferredDeeplinkBehaviour].
     * Failures are swallowed.
     */
    override suspend fun fetch() {
        // Any failure, including a timeout, is swallowed here. fetchedLink then keeps whatever
        // value it already had.
        runCatching {
            CrossAppLinksTracker.trackFetchStart(simpleName)
            // If the service takes longer than 5000 ms, the fetch is abandoned and nothing is
            // delivered.
            val myLink = withTimeout(timeoutMillis) {
                providerService.fetchMyLink(context)
            }
            // The link is stored before delivery, so get() can return it even when no behaviour is
            // registered.
            fetchedLink = mapper.toAppLink(myLink, "facebook")
            onDDLReceived(fetchedLink)
        }
    }

    /**
     * Hands a link with a non-empty url to the registered behaviour on the main thread.
     */
    private suspend fun onDDLReceived(link: AppLink?) {
        if (link != null && !link.url.isNullOrEmpty()) {
            // With no pending listener the link is not pushed anywhere; only get() exposes it.
            DeferredDeeplinkRelay.pendingListener?.let { behaviour ->
                withContext(Dispatchers.Main) {
                    behaviour.launchDeferredDeeplink(Uri.parse(link.url))
                }
            }
        }
    }

    override fun get(): AppLink? {
        CrossAppLinksTracker.trackGet(simpleName)
        if (fetchedLink == null) {
            CrossAppLinksTracker.trackLinkNotFound(simpleName)
        }
        // This stamps the provider name on the stored object itself, on every call.
        fetchedLink?.let { it.provider = simpleName }
        return fetchedLink
    }
}
