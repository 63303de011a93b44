/*
 * Wraps a failure from CookieManager.getInstance() as a session-authorization error; only the
 * original message text is passed on, not the exception itself.
 */
package com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

class SAWebKitCookieManagerInitException(exception: Exception) : SessionsAuthorizationBaseException("Error instantiating SAWebKitCookieManager. ExceptionMessage: ${exception.message}") {

    companion object {
        private const val serialVersionUID = 1L
    }
}
