package com.quanerex.android.cx.support.yoshi.portal

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

/**
 * Builds a Help  URL and creates the corresponding deep link for the provided query
 *
 * @property callback called back to open the resulting deep link.
 * @property useWhiteBar if true the searched link will have a white navigation bar.
 */
class HelpSearchLauncher(private var callback: BackPressListener?, private val useWhiteBar: Boolean? = null) {
    private var helpUrl = ""
    private val appScheme = "mercadopago"

    /**
     * Builds the Help search deep link prefix
     *
     * @param urlBase the current Help base url.
     */
    @Throws(UnsupportedEncodingException::class, MalformedURLException::class)
    fun buildHelpUrl(urlBase: String) {
        val host = URL(urlBase).host
        val helpBaseUrl = if (!host.startsWith("www") && !host.startsWith("ayuda")) {
            "https://www.$host"
        } else {
            "https://$host"
        }
        // The last two characters of the host pick the path, e.g. "...com.br" gives "br" and
        // "/ajuda"; any other ending gives "/ayuda".
        val siteName = helpBaseUrl.substring(helpBaseUrl.length - 2)
        val endPoint = if (siteName == "br") "/ajuda" else "/ayuda"
        helpUrl = if (appScheme == "mercadopago") {
            "mercadopago://cx/help?url="
        } else {
            "meli://cx/help?url="
        }
        // The help URL is encoded because it is carried as the url parameter of the deep link.
        helpUrl += URLEncoder.encode(helpBaseUrl + endPoint + "/search?q=", "utf-8")
    }

    /**
     * Call the callback function to open the generated search deep link
     *
     * @param query the user search query.
     */
    fun search(query: String?) {
        // A null or empty query opens nothing.
        if (TextUtils.isEmpty(query)) {
            return
        }
        // Spaces become "+" before encoding, so "a b" becomes "a%2Bb" and reads as "a+b" once the
        // url parameter is decoded.
        var finalUrl = URLEncoder.encode(query?.replace(" ", "+"), "utf-8")
        finalUrl = "$helpUrl$finalUrl"
        if (useWhiteBar == true) {
            // The callback must be a CxPortalActWK2, or the cast throws.
            callback?.let { (it as CxPortalActWK2).openDeeplink("$finalUrl&bar_color=FFFFFF") }
        } else {
            callback?.let { (it as CxPortalActWK2).openDeeplink(finalUrl) }
        }
    }
}
