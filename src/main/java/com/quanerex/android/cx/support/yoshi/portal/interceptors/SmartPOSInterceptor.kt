/*
 * Before a WebKit page loads in the "smartpos" flavor, adds a user-agent header and an app-theme
 * header to the request. The theme is fetched per site from a rebranding service built on a
 * RestClient with a short connect timeout. The default cyan theme is kept unless the response
 * reports the yellow-blue theme, and a failed call is tracked and also keeps the default. Other
 * flavors pass the request through untouched.
 */
package com.quanerex.android.cx.support.yoshi.portal.interceptors

import com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch.tracker.RedirectionSearchTracker
import com.quanerex.android.cx.support.yoshi.util.rebrandingpos.RebrandingSearchResponse
import com.quanerex.android.cx.support.yoshi.util.rebrandingpos.RebrandingService
import com.quanerex.android.cx.support.yoshi.util.rebrandingpos.RebrandingServiceHolder
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.point_smart_helpers.point_commons.device.DeviceRegistry
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onSuccess
import java.util.concurrent.TimeUnit

internal class SmartPOSInterceptor(
    private val userAgentHeader: String,
    private val flavor: String
) : BeforeLoadUrlInterceptor {
    companion object {
        private const val HEADER_USER_AGENT_KEY = "x-webview-user-agent"
        private const val HEADER_THEME_KEY = "x-app-theme"
        private const val HEADER_THEME_DEFAULT = "cyan-light"
        private const val HEADER_YELLOW_BLUE_THEME_VALUE = "yellowblue-light"
        /**
         * Connect timeout in milliseconds for the theme lookup, so an unreachable service gives up
         * after one second.
         */
        private const val HEADER_CONNECT_TIMEOUT_VALUE = 1000L
        private const val SITE_ID_KEY = "default_site_id"
    }
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {

        if (flavor != "smartpos") {
            return request
        }

        val userAgentHeader: Pair<String, String> = HEADER_USER_AGENT_KEY to this.userAgentHeader
        var appThemeHeader: Pair<String, String> = HEADER_THEME_KEY to HEADER_THEME_DEFAULT

        // Falls back to "MLA" when the cache has no site id or the device registry has not been
        // initialised yet.
        val siteID = try { DeviceRegistry.deviceInfoCache[SITE_ID_KEY] ?: "MLA" } catch (e: UninitializedPropertyAccessException) { "MLA" }

        val builder = RestClient.createBuilder("https://api.mercadopago.com/")
            .also { it.setConnectTimeout(HEADER_CONNECT_TIMEOUT_VALUE, TimeUnit.MILLISECONDS) }
            .create(RebrandingService::class.java)

        val result = RebrandingServiceHolder(builder).service.getAppTheme(siteID)

        result.onSuccess { model ->
            if (RebrandingSearchResponse(model.appTheme ?: "").appTheme == HEADER_YELLOW_BLUE_THEME_VALUE) {
                appThemeHeader = HEADER_THEME_KEY to HEADER_YELLOW_BLUE_THEME_VALUE
            }
        }.onError { _, _ ->
            RedirectionSearchTracker().trackRedirectionError("/cx/mobile/error", "rebranding smartpos api request error")
        }

        // Headers are added on a copy of the request, so the incoming request object is not
        // modified.
        return request.copy(headers = request.headers + userAgentHeader + appThemeHeader)
    }
}
