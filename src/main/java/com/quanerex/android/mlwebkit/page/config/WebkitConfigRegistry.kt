/*
 * Holds the process-wide app config and a table of page configs keyed by URL matchers, and
 * resolves the config for a page. configureApp merges new settings into appConfig and forwards
 * their before-load interceptors to the global component config. registerPageConfig stores page
 * configs by matcher. resolveAppConfig finds the first matcher that fits a URL, combines its page
 * config with the caller's, and layers both onto a copy of appConfig.
 */
package com.quanerex.android.mlwebkit.page.config

import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.page.logger.PageConfigLogger
import java.util.concurrent.ConcurrentHashMap

object WebkitConfigRegistry {

    /**
     * UrlMatcher keeps identity equality, so two matchers built from equal strings are separate
     * keys and both stay registered.
     */
    private val pageConfigs = ConcurrentHashMap<UrlMatcher, WebkitPageConfig>()
    var appConfig: WebkitAppConfig = WebkitAppConfig.configure {  }

    fun findMatcher(url: String): UrlMatcher? {
        val parsedUri = Uri.parse(url)
        // When several matchers fit, the map's iteration order decides which one is returned.
        return pageConfigs.keys.find {
            it.pattern?.let { pattern ->
                if (it.host.isNullOrEmpty()) {
                    // Matchers without a host are checked against the path only
                    parsedUri.path?.let { path ->
                        pattern.matcher(path).matches()
                    } ?: false
                } else {
                    if (it.path.isEmpty()) {
                        pattern.matcher(parsedUri.host.toString()).matches()
                    } else {
                        // Host and path are joined with no separator: host "a.com" and path "/x"
                        // are tested as "a.com/x".
                        pattern.matcher(parsedUri.host + parsedUri.path).matches()
                    }
                }
            } ?: false
        }
    }

    fun registerPageConfig(matcher: UrlMatcher, builder: WebkitPageConfig.() -> Unit) {
        val config = WebkitPageConfig().apply(builder)
        pageConfigs[matcher] = config
    }

    fun updateComponentConfig() = WebkitComponentGlobalConfig.configure {  }

    @Synchronized
    fun configureApp(builder: WebkitAppConfig.() -> Unit) {
        val newConfig = WebkitAppConfig.configure {  }.apply(builder)
        appConfig = appConfig.merge(newConfig)
        // Only interceptors from newConfig are forwarded, so ones added by earlier calls are not
        // passed again.
        WebkitComponentGlobalConfig.addBeforeLoadUrlInterceptors(newConfig.componentConfig.beforeLoadUrlInterceptors)
        updateComponentConfig()
    }

    @Synchronized
    fun resolveAppConfig(
        pageConfig: WebkitPageConfig?,
        pageUrl: String?
    ): WebkitAppConfig {
        val pageConfigResult = pageUrl?.let {
            // A null URL or a URL with no matching matcher gives an empty page config.
            findMatcher(it)?.let { matcher -> pageConfigs[matcher] }?.apply { PageConfigLogger.logConfiguredExtensions(this, pageUrl) }
        } ?: WebkitPageConfig()

        val resolvedPageConfig = pageConfig ?: WebkitPageConfig()
        val combinedActions = (pageConfigResult.nativeActions + resolvedPageConfig.nativeActions.filterNotNull())
        val combinedInterceptors = pageConfigResult.interceptors.merge(resolvedPageConfig.interceptors)

        // Actions are ordered app-level first, then the registered page's, then the caller's.
        return appConfig.copy(
            nativeActions = appConfig.nativeActions + combinedActions.filterNotNull(),
            componentConfig = appConfig.componentConfig.merge(combinedInterceptors)
        ).apply {
            // The caller's closer replaces the app one only when it is set, but extra is always
            // overwritten, even with the caller's default.
            resolvedPageConfig.closer?.let { closer = it }
            extra = resolvedPageConfig.extra
        }
    }
}
