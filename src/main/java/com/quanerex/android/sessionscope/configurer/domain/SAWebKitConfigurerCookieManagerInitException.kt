/*
 * Wraps any exception thrown while getting the WebKit CookieManager in a
 * SessionsAuthorizationBaseException with a fixed message, which callers pass to the monitoring
 * reporter; the serialVersionUID fixes its serialized form.
 */
package com.quanerex.android.sessionscope.configurer.domain

import com.quanerex.android.sessionscope.authorization.tracking.domain.SessionsAuthorizationBaseException

/**
 * Exception class for SessionsAuthorizationWebKitConfigurer cookie manager init.
 */
internal class SAWebKitConfigurerCookieManagerInitException internal constructor(exception: Exception) :
    SessionsAuthorizationBaseException("Error instantiating System Webkit CookieManager on SessionsAuthorizationWebKitConfigurer.", exception) {
    companion object {
        private const val serialVersionUID: Long = -6810173736119932888
    }
}
