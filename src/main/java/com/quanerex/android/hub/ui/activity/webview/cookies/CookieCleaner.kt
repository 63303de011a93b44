/*
 * Clears every WebView cookie, then writes the given cookies back one at a time, and calls
 * completion after the last write.
 */
package com.quanerex.android.hub.ui.activity.webview.cookies

import android.webkit.CookieManager
import com.quanerex.android.hub.data.model.Cookie

class CookieCleaner : CookieSyncListener {

    fun clearAll(cookies: List<Cookie>, completion: () -> Unit) {
        CookieManager.getInstance().removeAllCookies { success ->
            deleteNextCookie(cookies.iterator(), completion)
        }
    }

    fun deleteNextCookie(iterator: Iterator<Cookie>, completion: () -> Unit) {
        // Needs a next element on entry. The callback checks hasNext before recursing, and the
        // success flags are ignored.
        val next = iterator.next()
        CookieManager.getInstance().setCookie(
            next.domain,
            next.name + "=" + next.value + ";"
        ) { success ->
            if (iterator.hasNext())
                deleteNextCookie(iterator, completion)
            else
                completion()
        }
    }

}
