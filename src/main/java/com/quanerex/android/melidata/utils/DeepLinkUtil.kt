/*
 * Decodes URL-encoded deep links, falling back to a default link on failure, and decides whether a
 * link may be opened: by the meli or mercadopago scheme, by a domain that WebViewDomainsManager
 * accepts, or by exact match with a ValidLinks entry.
 */
package com.quanerex.android.melidata.utils

import android.net.Uri
import com.quanerex.android.commons.core.utils.WebViewDomainsManager
import java.net.URLDecoder
import java.nio.charset.Charset

internal class DeepLinkUtil {

    companion object {

        @JvmStatic
        fun getDecodedUrl(encodedDeeplink: String?, defaultLink: String?): String? {
            return try {
                // URLDecoder.decode throws on null input or on a bad escape such as "%zz", so
                // those cases log a warning and return defaultLink.
                URLDecoder.decode(encodedDeeplink, Charset.forName("UTF-8").toString())
            } catch (e: Exception) {
                LoggingUtil.warning("Error decoding url for experiments abSplitting", e)
                defaultLink
            }
        }

        @JvmStatic
        fun isValidUrl(url: String?): Boolean {
            url?.let {
                val scheme = Uri.parse(url).scheme
                return (scheme != null && islwcDeeplinkScheme(scheme)) || isDomain(url)
            }
            return false
        }

        private fun islwcDeeplinkScheme(scheme: String): Boolean {
            return scheme == "meli" || scheme == "mercadopago"
        }
        private fun isDomain(link: String) = WebViewDomainsManager.isValidDomain(link)
    }

    enum class ValidLinks(val link : String){
        DEFAULT_LINK("meli://home");

        companion object {
            @JvmStatic
            fun isValidLinkToRedirect(validLink: String?): Boolean {
                return values().any {
                    it.link == validLink
                }
            }
        }
    }
}
