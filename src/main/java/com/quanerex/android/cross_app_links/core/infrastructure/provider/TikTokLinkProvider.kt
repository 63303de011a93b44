package com.quanerex.android.cross_app_links.core.infrastructure.provider

import android.net.Uri
import com.quanerex.android.cross_app_links.core.api.tiktok.TikTokApiClient
import com.quanerex.android.cross_app_links.core.behaviour.DeferredDeeplinkRelay
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import com.quanerex.android.cross_app_links.core.domain.provider.LinkProvider
import com.quanerex.android.cross_app_links.core.infrastructure.tracking.CrossAppLinksTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Provider for the deferred deeplink of a TikTok campaign. It asks [client] once, on the app's
 * first run; a link that arrives is kept for [get] and, with the listener flag on, handed to the
 * deferred deeplink behaviour waiting for one.
 */
class TikTokLinkProvider(private val client: TikTokApiClient) : LinkProvider {

    override val simpleName: String = "TIKTOK_PROVIDER"
    private var fetchedLink: AppLink? = null

    override suspend fun fetch() {
        CrossAppLinksTracker.trackFetchStart(simpleName)
        if (!client.isFirstRun()) return
        val deeplink = client.fetchDeferredDeeplink()
        // Only a request that returned clears the first run, so a failed one is asked again.
        client.setFirstRunDone()
        if (deeplink.isNullOrBlank()) return
        fetchedLink = AppLink(url = deeplink, provider = simpleName)
        if (FeatureFlagChecker.isFeatureEnabled(DDL_LISTENER_FLAG, true)) {
            withContext(Dispatchers.Main) {
                DeferredDeeplinkRelay.launchDeferredDeeplink(Uri.parse(deeplink))
            }
        }
    }

    override fun get(): AppLink? {
        CrossAppLinksTracker.trackGet(simpleName)
        if (fetchedLink == null) {
            CrossAppLinksTracker.trackLinkNotFound(simpleName)
        }
        return fetchedLink
    }

    private companion object {
        const val DDL_LISTENER_FLAG = "attr_ddl_listener_enabled"
    }
}
