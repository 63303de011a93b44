/*
 * Before each webkit URL load, when the cookie flag is on (it defaults to true), writes the
 * current masked state as a cookie for that URL. The request is returned unchanged.
 */
package com.quanerex.android.fuji.maskable

import android.webkit.CookieManager
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class FujiMaskableCookieInterceptor : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        if (FeatureFlagChecker.isFeatureEnabled(
                flag = FEATURE_FLAG_COOKIE,
                defaultValue = true,
            )
        ) {
            val cookieManager = CookieManager.getInstance().apply { setAcceptCookie(true) }
            val isMasked = FujiAmountMaskable.getInstance().isMasked.value
            // The value is read at load time and produces, for example,
            // "mp_fuji_maskable-isMasked=true;". A later change reaches the page only on its next
            // load.
            cookieManager.setCookie(request.url, "$COOKIE_NAME=$isMasked;")
        }

        return request
    }

    companion object {
        const val COOKIE_NAME = "mp_fuji_maskable-isMasked"
        const val FEATURE_FLAG_COOKIE = "fuji_maskable_cookie"
    }
}
