package com.quanerex.android.mlwebkit.page.logger

import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule

/**
 * Logger for page configuration-related events.
 */
object PageConfigLogger {
    internal val logger: WebkitLogger = WebkitLogger(WebkitLogModule.PAGE)

    /**
     * Helper to build a map with action names and interceptors info.
     */
    internal fun collectConfigDetails(
        actions: List<NativeAction>,
        interceptors: WebkitPageInterceptors,
    ): LinkedHashMap<String, Any?> {
        // Insertion order is kept, so "native_actions" comes before "interceptors" when both are
        // present.
        return LinkedHashMap<String, Any?>().apply {
            // With no actions the key is left out entirely rather than mapped to an empty list.
            if (actions.isNotEmpty()) {
                // `qualifiedName` is null for anonymous or local classes, so this list can hold
                // nulls.
                put("native_actions", actions.map { it::class.qualifiedName })
            }
            put("interceptors", interceptors)
        }
    }

    /**
     * Logs the configured extensions for a specific URL.
     *
     * @param pageConfig The page configuration.
     * @param url The URL string for which extensions were configured.
     */
    fun logConfiguredExtensions(pageConfig: WebkitPageConfig, url: String?) {
        // Nothing is logged for a null URL.
        if (url == null) return
        // "url" is inserted first and keeps first place, since the map built here keeps insertion
        // order.
        val details = buildMap<String, Any?> {
            put("url", url)
            putAll(collectConfigDetails(pageConfig.nativeActions, pageConfig.interceptors))
        }
        logger.log(
            level = WebkitLogLevel.VERBOSE,
            category = WebkitLogCategory.CONFIGURATION,
            message = "Found and configured Webkit extensions for the URL:",
            details = details,
        )
    }
}
