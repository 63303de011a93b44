/*
 * Resolves an incoming deeplink, possibly adding query parameters from locally stored configs. On
 * construction it reads the config through DeeplinkManager and stores it. resolveDeeplink then
 * hands the link to resolveLink only when the context is alive, the link can be opened, internal
 * deeplinks are enabled and a non-empty "url" parameter exists. In every other case the original
 * link comes back unchanged.
 */
package com.quanerex.android.mlwebkit.poc

import android.content.Context
import android.net.Uri
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkManager
import com.quanerex.android.mlwebkit.internaldeeplinks.manager.DeeplinkMatcher
import com.quanerex.android.mlwebkit.internaldeeplinks.model.DeeplinkLocalStorage
import com.quanerex.android.mlwebkit.security.featurechecker.FeatureSecurityCheck
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper

class DeeplinkResolver(context: Context,
                       val deeplink: Uri?,
                       private val featureChecker: FeatureSecurityCheck) {

    /**
     * Held weakly; once it is cleared, both resolve methods return the link as given.
     */
    private val context: Context? by WeakDelegate(context)

    init {
        val manager = DeeplinkManager(context.applicationContext)
        // Stores the config so that resolveLink's later localStorage() lookups can find matching
        // configs.
        manager.store(manager.readConfig())
    }

    fun resolveDeeplink(): Uri? {

        val context = this.context ?: return deeplink
        if(deeplink != null && WebKitUrlHelper.canOpenUri(context, deeplink)) {
            val isInternalDeeplinksEnabled = featureChecker.isInternalDeeplinksEnabled(context)
            if(isInternalDeeplinksEnabled) {
                val url = deeplink?.getQueryParameter("url")
                if(url.isNullOrEmpty()) return deeplink

                return resolveLink(deeplink) ?: deeplink
            }
        }
        return deeplink
    }

    private fun resolveLink(link: Uri?): Uri? {
        link ?: return null
        val context = this.context ?: return link
        val manager = DeeplinkManager(context.applicationContext)
        val storage: DeeplinkLocalStorage? = manager.localStorage()
        val configs = storage?.configs ?: emptyList()
        val matcher = DeeplinkMatcher(link, configs)

        // Starts from the matcher's link, so an empty matcher url or no matching config returns it
        // as is.
        var resolved = matcher.deeplink
        if(matcher.url.isNotEmpty()) {
            // Exact subdomain and path match first, then a relaxed path comparison
            val config = matcher.configs.find {
                matcher.subdomain == it.subdomain && matcher.path == it.path
            } ?: matcher.configs.find {
                // Fallback example: config path "/shop/" matches link path "/Shop/items" after
                // trimming and case folding.
                matcher.subdomain == it.subdomain && (it.path?.let { path -> pathMatches(path, matcher.path) } ?: false)
            }

            if(config != null) {
                val queryParams = config.params
                val builder = resolved.buildUpon()
                for((key, value) in queryParams) {
                    // Keeps parameters already on the link, for example link "?url=x&a=1" with
                    // config {a=2, b=3} appends only b=3.
                    if(key !in resolved.queryParameterNames - "url") {
                        builder.appendQueryParameter(key, value)
                    }
                }
                resolved = builder.build()
            }
        }

        return resolved
    }

    /**
     * Relaxed path match: the link's path starts with the configured one, ignoring case and
     * trailing slashes.
     */
    private fun pathMatches(configPath: String, linkPath: String): Boolean {
        val config = configPath.trimEnd('/')
        return linkPath.trimEnd('/').startsWith(config, ignoreCase = true)
    }

}
