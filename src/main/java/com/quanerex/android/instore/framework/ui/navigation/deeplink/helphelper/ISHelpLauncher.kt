/*
 * Opens a help page for a help code in a web view reached through an app deep link. openHelp
 * returns early if the activity is finishing or destroyed. Otherwise it appends the code's value
 * to the current site's help base URL, puts that URL into a fixed help deeplink and starts it
 * through IntentUtils. Security, illegal-argument and illegal-state exceptions from these steps
 * are logged with the help code instead of being thrown.
 */
package com.quanerex.android.instore.framework.ui.navigation.deeplink.helphelper

import android.app.Activity
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.core.utils.IntentUtils

internal object ISHelpLauncher {
    fun openHelp(activity: Activity, helpCode: ISHelpCode) {
        if (activity.isFinishing || activity.isDestroyed) {
            IllegalStateException("Activity is finishing or destroyed")
                .also { logError(helpCode) }
            return
        }
        try {
            val baseHelpUrl = buildHelpUrl(helpCode)
            val webViewDeeplink = buildWebViewDeeplink(baseHelpUrl)
            IntentUtils.startDeepLink(activity, webViewDeeplink)
        } catch (securityException: SecurityException) {
            logError(helpCode)
        } catch (illegalArgumentException: IllegalArgumentException) {
            logError(helpCode)
        } catch (illegalStateException: IllegalStateException) {
            logError(helpCode)
        }
    }

    private fun buildHelpUrl(code: ISHelpCode): ISBaseUrl {
        // Sites without a known help center fall back to the Argentinian one
        val baseUrl = ISHelpUrl(
            ISHelpUrl.siteHelpUrls[AuthenticationInstance.siteId]
                ?: "https://www.mercadopago.com.ar/ayuda/"
        )
        // The value is appended with no separator, so a base ending in "/" gives base + value.
        return ISBaseUrl("${baseUrl.url}${code.value()}")
    }

    /**
     * appendQueryParameter encodes the help URL, so its own query characters stay inside the
     * single url parameter.
     */
    private fun buildWebViewDeeplink(baseUrl: ISBaseUrl): String {
        return Uri.parse("mercadopago://cx/help?authenticate=false&amp;use_web_title=true&amp;search_enabled=false")
            .buildUpon()
            .appendQueryParameter("url", baseUrl.url)
            .build().toString()
    }


    private fun logError(code: ISHelpCode) {
        val tag = ISHelpLauncher::class.java.simpleName
        code.value()
        Log.debug(tag, code.value())
    }
}
