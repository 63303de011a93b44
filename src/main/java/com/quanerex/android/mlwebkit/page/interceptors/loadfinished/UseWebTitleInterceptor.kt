/*
 * Updates the toolbar title from the web page's title once a page load finishes. The query
 * parameter use_web_title and a remote feature flag gate the update. The web view is held weakly,
 * so a view that has already been collected makes the title null rather than keeping the view
 * alive.
 */
package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import android.util.Patterns
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * Sets the title of the toolbar using the title of the web.
 */
@Deprecated("This will be removed in future versions.")
class UseWebTitleInterceptor(
    webView: WebKitView?,
    private val queryParams: QueryParamsProvider,
    private val toolbar: MeliToolbar,
    private val featureFlagChecker: PageFeatureFlagChecker
) : BridgeConnectedListener {
    /**
     * The delegate keeps only a weak reference to the view, so the property below can read as null
     * later even when a view was passed in.
     */
    private val webViewDelegate: WeakDelegate<WebKitView?> = WeakDelegate(webView)
    private val webView by webViewDelegate

    override suspend fun onLoadFinished(url: String?, loadWebViewError: WebKitCoreError.LoadWebViewError?) {
        val useWebTitleParam = queryParams.uri?.getQueryParameter("use_web_title")
        // The parameter is optional: when it is absent the title is used, and any value other than
        // the exact string "true" (for example "false" or "TRUE") turns it off.
        val useWebTitle = when {
            useWebTitleParam != null -> useWebTitleParam == "true"
            else -> true
        }

        // The title is read even when the load failed; it is applied only when the error is null.
        val webTitle = webView?.getTitleAsync()

        if (loadWebViewError == null && useWebTitle) {
            // The flag defaults to false, so with no remote value the title is always set.
            if (FeatureFlagChecker.isFeatureEnabled("is_webkit_skip_web_title_url_enabled", false)) {
                val urlPattern = Patterns.WEB_URL.matcher(webTitle.toString()).matches()
                if (!urlPattern) {
                    toolbar.setTitle(webTitle)
                }
            } else {
                toolbar.setTitle(webTitle)
            }
        }
    }
}
