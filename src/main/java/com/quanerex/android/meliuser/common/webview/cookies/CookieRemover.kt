/*
 * Clears every WebView cookie, then sets the given cookies back one at a time, with each setCookie
 * callback starting the next and completion running after the last one.
 */
package com.quanerex.android.meliuser.common.webview.cookies

import android.webkit.CookieManager
import com.quanerex.android.meliuser.registration.data.model.MUCookie

class CookieRemover : CookiesContract {

    override fun clearAllCookies(cookies: List<MUCookie>, completion: () -> Unit) {
        CookieManager.getInstance().removeAllCookies {
            removeCookiesRecursively(cookies.iterator(), completion)
        }
    }

    fun removeCookiesRecursively(
        cookies: Iterator<MUCookie>,
        completion: () -> Unit
    ) {
        // Needs at least one remaining cookie, because next() throws NoSuchElementException
        // otherwise.
        val it = cookies.next()
        val cookieManager = CookieManager.getInstance()

        // Sets the next cookie, then continues with the rest or finishes
        cookieManager.setCookie(it.domain, "${it.name}=${it.value};") {
            if (cookies.hasNext()) removeCookiesRecursively(cookies, completion) else completion()
        }
    }
}
