/*
 * Fixed-message error that WebKitCookieInterceptor reports to app monitoring when a scope name
 * exists but the session has no scoped cookie.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

class SARegulatedWebViewWithoutSessionCookieException : SessionsAuthorizationBaseException("Intercepting a regulated WebView without having scoped session cookies to add.") {

    companion object {
        private const val serialVersionUID = 1L
    }
}
