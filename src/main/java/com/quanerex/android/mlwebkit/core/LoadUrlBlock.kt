/*
 * Loads a URL into the WebView. An interceptor may veto or rewrite the request, then the URL is
 * normalized and given a cookie. Finally the WebView either reloads or loads the URL with the
 * request headers.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.config.webview.WebkitCookieManager
import com.quanerex.android.mlwebkit.core.logger.CoreLogger
import com.quanerex.android.mlwebkit.utils.UrlUtils
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.URI

internal class LoadUrlBlock(
    private val view: WebKitView,
    private val url: String
) {
    suspend fun run() {
        // A null from interceptLoadUrl ends the load without any error.
        val request = view.interceptLoadUrl(url) ?: return
        CoreLogger.logger.log(
            WebkitLogLevel.VERBOSE,
            WebkitLogCategory.LIFE_CYCLE,
            String.format("Loading the webview with the URL: %s", url),
            null
        )

        val initialUrl = UrlUtils.normalizeUrl(request.url)
        val isFragmentReloadEnabled =
            FeatureFlagChecker.isAsyncFeatureEnabled("is_webkit_reload_fragment_url_enabled", false)
        view.webView?.apply {
            WebkitCookieManager.setAsyncCookie(initialUrl)
            // A malformed URL gives a null fragment, which forces loadUrl.
            val fragment = try {
                URI(initialUrl).fragment
            } catch (exception: Exception) {
                null
            }
            // For example, if the flag is on and the WebView already shows a#x, an initial URL of
            // a#x reloads; a URL without a fragment always uses loadUrl.
            if (isFragmentReloadEnabled && this.url == initialUrl && fragment != null) {
                reload()
            } else {
                loadUrl(initialUrl, request.headers)
            }
        } ?: view.notifyError("load", null)
    }
}
