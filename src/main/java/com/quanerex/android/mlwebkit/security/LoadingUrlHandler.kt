package com.quanerex.android.mlwebkit.security

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitUrlHelper

/**
 * Sorts a url a landing's web view is asked to load:
 * - a link the app opens: "browser" host → BROWSER, an app of the company → INTERNAL_APP,
 *   otherwise SAME_APP (opened as the app's own deeplink);
 * - a safe web url → AUTHORIZED_WEB_VIEW (the web view loads it);
 * - anything else → UNKNOWN (a custom tab).
 */
internal class LoadingUrlHandler(private val intentSecurityChecker: IntentSecurityChecker) {

    enum class UrlType {
        SAME_APP,
        INTERNAL_APP,
        BROWSER,
        AUTHORIZED_WEB_VIEW,
        UNKNOWN,
    }

    fun resolveUrlType(context: Context, uri: Uri): UrlType = when {
        WebKitUrlHelper.canOpenUri(context, uri) -> when {
            BROWSER_HOST == uri.host -> UrlType.BROWSER
            uri.scheme != APP_SCHEME &&
                intentSecurityChecker.resolvesToMercadoLibreApp(Intent(Intent.ACTION_VIEW, uri)) ->
                UrlType.INTERNAL_APP
            else -> UrlType.SAME_APP
        }
        WebKitUrlHelper.isSafeWebUrl(uri) -> UrlType.AUTHORIZED_WEB_VIEW
        else -> UrlType.UNKNOWN
    }

    private companion object {
        const val BROWSER_HOST = "browser"
        const val APP_SCHEME = "mercadopago"
    }
}
