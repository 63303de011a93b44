/*
 * Before each URL load, writes a "wcid" cookie for the request URL when three checks pass in
 * order: a context is available, the remote feature flag is on, and a Wi-Fi composite ID is
 * returned. If any check fails, no cookie is set. In every case the same request object is
 * returned, so the URL is never altered.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import android.content.Context
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.utils.CookieHelper
import com.quanerex.android.mlwebkit.utils.capabilities.wrapper.DeviceInfoWrapper
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * An interceptor that sets the WiFi info cookie before loading a URL.
 */
class SetWifiInfoCookieInterceptor(context: Context?) : BeforeLoadUrlInterceptor {

    private val contextDelegate = WeakDelegate(context)

    private val cookieManager by lazy { CookieHelper() }

    private val context by contextDelegate

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // The context comes from a WeakDelegate and may be null; the request then passes through
        // without a cookie, and the feature flag is not queried.
        val currentContext = context ?: return request
        if (!FeatureFlagChecker.isAsyncFeatureEnabled(FT_WEBKIT_WC_ID_COOKIE_ENABLED, false)) return request

        val wcId = DeviceInfoWrapper().getWifiCompositeId(currentContext) ?: return request
        cookieManager.setCookie(WC_ID, wcId, request.url)

        return request
    }

    private companion object {
        const val WC_ID = "wcid"
        const val FT_WEBKIT_WC_ID_COOKIE_ENABLED = "is_webkit_wcid_cookie_enabled"
    }
}
