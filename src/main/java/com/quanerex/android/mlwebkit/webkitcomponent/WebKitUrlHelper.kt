/*
 * Checks a Uri before it is opened. A mercadopago scheme is accepted outright; any other scheme
 * needs an installed activity that answers the intent. Web URLs must use https and then pass
 * UrlValidator. provider must be set before either check, or both throw NullPointerException.
 */
package com.quanerex.android.mlwebkit.webkitcomponent

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.core.utils.UrlValidator
import com.quanerex.webkit_configurer.v1.MarkerHolder

object WebKitUrlHelper {
    @JvmField
    var provider: MarkerHolder? = null

    @JvmStatic
    fun canOpenUri(context: Context, uri: Uri): Boolean {
        if (provider == null) {
            throw NullPointerException("The provider can not be null")
        }

        // Uris outside the "mercadopago" scheme need an installed activity that can handle them
        if (uri.scheme != "mercadopago") {
            val intent = SafeIntent(context, uri)
            val intents =
                context.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            // An empty list means no installed activity marked as a default handler can take the
            // Uri.
            return intents.isNotEmpty()
        }
        return true
    }

    @JvmStatic
    fun isSafeWebUrl(uri: Uri): Boolean {
        if (provider == null) {
            throw NullPointerException("The provider can not be null")
        }

        // normalizeScheme lowercases the scheme, so "HTTPS" passes. A Uri with no scheme yields
        // null, which never equals "https" and so returns false.
        return if (!uri.normalizeScheme().scheme.equals("https")) {
            false
        } else {
            val url: String = uri.toString()
            UrlValidator.isTrustedUrl(url)
        }
    }
}
