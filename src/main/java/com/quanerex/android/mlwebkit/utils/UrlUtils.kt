package com.quanerex.android.mlwebkit.utils

import android.net.Uri
import java.util.Locale

/**
 * Checks and parsing of the urls WebKit loads or opens. A web url has an http or https scheme and
 * a host; an app deeplink has any other scheme (the app's own or another app's).
 */
class UrlUtils {

    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"

        @JvmStatic
        fun parse(url: String): Uri = Uri.parse(url.trim())

        @JvmStatic
        fun parseUri(url: String): Uri = parse(url)

        /** The url without surrounding blanks, as WebKit loads it and sets its cookies for it. */
        @JvmStatic
        fun normalizeUrl(url: String): String = url.trim()

        /** Whether [uri] is a web url: http or https with a host. */
        @JvmStatic
        fun isValid(uri: Uri): Boolean = uri.isWebUri()

        /** Whether [url] is a web url: http or https with a host. */
        @JvmStatic
        fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && parse(url).isWebUri()

        /** Whether [uri] is an https url with a host. */
        @JvmStatic
        fun isValidHttpsUrl(uri: Uri): Boolean = uri.schemeLowercase() == HTTPS && !uri.host.isNullOrEmpty()

        /** Whether [uri] is a deeplink of an app: it has a scheme, and it is not http or https. */
        @JvmStatic
        fun isAppDeeplink(uri: Uri): Boolean {
            val scheme = uri.schemeLowercase() ?: return false
            return scheme.isNotEmpty() && scheme != HTTP && scheme != HTTPS
        }

        /** Whether this text is a web url: http or https with a host. */
        @JvmStatic
        fun String.isWebUrl(): Boolean = isValidUrl(this)

        /** Whether this uri is a web url: http or https with a host. */
        @JvmStatic
        fun Uri.isWebUrl(): Boolean = isWebUri()

        private fun Uri.isWebUri(): Boolean {
            val scheme = schemeLowercase()
            return (scheme == HTTP || scheme == HTTPS) && !host.isNullOrEmpty()
        }

        private fun Uri.schemeLowercase(): String? = scheme?.lowercase(Locale.ROOT)
    }
}
