package com.quanerex.android.mlwebkit.component.navigation.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.component.navigation.NavigationTypeEnum
import com.quanerex.android.mlwebkit.utils.UrlUtils

/**
 * Navigator for internal web URLs that carry the target url in the "url" query parameter.
 *
 * Is responsible to check if web URL is missing or invalid. If valid opens in external browser.
 */
class WebUrlNavigation(
    private val context: Context,
    private val config: WebkitComponentConfig
) : DeeplinkNavigator {

    companion object {
        private const val EXTERNAL_URL_QUERY = "url"
    }

    override fun getNavigationType() =
        NavigationTypeEnum.BROWSER

    override fun openDeeplink(uri: Uri, shouldNotifyRedirection: Boolean) {
        // Android's getQueryParameter returns the value already decoded once.
        val urlEncoded = uri.getQueryParameter(EXTERNAL_URL_QUERY)
        val redirectionListener = config.componentNavigationConfig.onServerRedirection

        // A missing "url" parameter, or one UrlUtils rejects, opens nothing and notifies no
        // listener.
        if (urlEncoded != null) {
            val externalUrl = UrlUtils.parse(urlEncoded)

            if (UrlUtils.isValid(externalUrl)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, externalUrl))

                if (shouldNotifyRedirection) {
                    // The listener gets the wrapping uri, not the extracted external url.
                    redirectionListener?.onServerRedirection(uri, NavigationTypeEnum.BROWSER)
                }
            }
        }
    }
}
