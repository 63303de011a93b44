/*
 * Error WebKitCookieInterceptor throws when the URL before any query string is empty; it is
 * caught, reported, and cookie handling skipped.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

class SAWebKitNullURLException : SessionsAuthorizationBaseException("Intercepted WebView has a null URL") {

    companion object {
        private const val serialVersionUID = 1L
    }
}
