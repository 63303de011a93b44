/*
 * Error WebKitCookieInterceptor throws when the parsed URL has no host; it is caught there,
 * reported, and cookie handling is skipped.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

class SAWebKitNullHostException : SessionsAuthorizationBaseException("Intercepted WebView has a null host") {

    companion object {
        private const val serialVersionUID = 1L
    }
}
