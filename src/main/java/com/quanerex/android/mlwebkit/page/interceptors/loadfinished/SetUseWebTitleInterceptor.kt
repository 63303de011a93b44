package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import android.util.Patterns
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.page.pageconfig.queryparams.QueryParamsProvider
import com.quanerex.android.mlwebkit.page.util.PageFeatureFlagChecker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * This interceptor is called when the WebView load finishes.
 * If the load was successful, it fetch de web title and set it as the toolbar text.
 * If unsuccessful, it does nothing
 *
 * @param webkitComponentView - [WebkitComponentView] for getting web title
 */
class SetUseWebTitleInterceptor(
    private val webkitComponentView: WebkitComponentView?,
    private val queryParams: QueryParamsProvider,
    private val toolbar: MeliToolbar,
    private val featureFlagChecker: PageFeatureFlagChecker
) : WebkitComponentErrorHandler {
    override suspend fun handleError(url: String?, exception: WebkitComponentError?) {
        // Defaults to true when there is no uri or no use_web_title parameter; any value other
        // than exactly "true" turns it off.
        val useWebTitle = queryParams.uri?.let { uri ->
            uri.getQueryParameter("use_web_title")?.let {
                it == "true"
            }
        } ?: true
        // Fetched even for failed loads, though the title is only used on success.
        val webKitTitle = webkitComponentView?.getTitleAsync()
        if (exception == null && useWebTitle) {
            val isWebKitSkipWebTitleUrlEnabled = FeatureFlagChecker.isFeatureEnabled(
                "is_webkit_skip_web_title_url_enabled",
                false
            )
            // matches() requires the whole title to be a URL, not merely contain one.
            val isURL = Patterns.WEB_URL.matcher(webKitTitle.toString()).matches()

            // With the flag on, a title that is itself a URL is not set, leaving the toolbar title
            // as it was. The flag defaults to false.
            if (isWebKitSkipWebTitleUrlEnabled && isURL) {
                // do nothing
            } else {
                toolbar.setTitle(webKitTitle)
            }
        }
    }
}
