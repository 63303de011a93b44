/*
 * Supplies the default web view flow's path and query parameters to the URL builder. The path
 * comes from the configuration's segments. The parameters are either three fixed bar and title
 * settings or none, depending on a remote feature flag that is read on every call. getBaseUrl
 * joins whatever getQueryParams returns, and the callback has to be run on a WebViewUrlBuilder to
 * append the path.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder.strategy

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.xprod.modules.webview.presentation.builder.WebViewUrlBuilder
import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

private const val BAR_COLOR_CONST_KEY = "bar_color"
private const val BAR_COLOR_CONST_VALUE = "f5f5f5"
private const val BAR_ELEVATION_CONST_KEY = "bar_elevation"
private const val BAR_ELEVATION_CONST_VALUE = "none"
private const val USE_WEB_TITLE_CONST_KEY = "use_web_title"
private const val USE_WEB_TITLE_CONST_VALUE = "false"

internal class DefaultWebViewStrategy(
    val config: WebViewConfiguration
) : WebviewBuilderStrategy {
    /**
     * No result is cached, so each call reads the flag again and the answer can change between
     * calls.
     */
    override fun getQueryParams(): Map<String, String> {
        if (FeatureFlagChecker.isFeatureEnabled(
                FEATURE_FLAG_KEY_USE_WEBKIT_QUERY_PARAM,
                FEATURE_FLAG_DEFAULT_VALUE
            )
        ) {
            // With the flag on, this strategy adds no parameters, so getBaseUrl returns an empty
            // string.
            return mapOf()
        }
        // mapOf keeps insertion order, so getBaseUrl yields
        // "use_web_title=false&bar_color=f5f5f5&bar_elevation=none".
        return mapOf(
            USE_WEB_TITLE_CONST_KEY to USE_WEB_TITLE_CONST_VALUE,
            BAR_COLOR_CONST_KEY to BAR_COLOR_CONST_VALUE,
            BAR_ELEVATION_CONST_KEY to BAR_ELEVATION_CONST_VALUE
        )
    }

    /**
     * The query parameters as one "key=value&key=value" string, which the screen appends to the
     * web view link.
     */
    override fun getBaseUrl(): String =
        getQueryParams().entries.joinToString(separator = "&") { "${it.key}=${it.value}" }

    /**
     * Puts the path segments of the configuration on the URL builder, one segment at a time.
     */
    override fun getCallback(): (WebViewUrlBuilder) -> Unit = { builder ->
        config.pathSegments.forEach { builder.appendPath(it) }
    }

    companion object {
        private const val FEATURE_FLAG_KEY_USE_WEBKIT_QUERY_PARAM = "xprodfe_are_query_params_used_from_webkit_config"
        private const val FEATURE_FLAG_DEFAULT_VALUE = false
    }
}
