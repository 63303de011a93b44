/*
 * Expires the nsn cookie in the WebKit CookieManager each time a dispatched event arrives;
 * SessionsAuthorizationWebKitConfigurer registers it for auth_logout. Its reporter is read from
 * the owning configurer's lazy cookieManagerHolder, so both share one holder. If getting the
 * CookieManager throws, the failure is wrapped, reported, and the cookie is left untouched.
 */
package com.quanerex.android.sessionscope.configurer.presentation

import android.os.Bundle
import android.webkit.CookieManager
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.sessionscope.configurer.domain.SAWebKitConfigurerCookieManagerInitException
import com.quanerex.android.sessionscope.configurer.infrastructure.business.WebKitCookieInterceptorHolder

internal class LogoutCookieClearer(private val configurer: SessionsAuthorizationWebKitConfigurer) : Subscriber {

    private val cookieInterceptorHolder: WebKitCookieInterceptorHolder
        get() = configurer.cookieManagerHolder.value

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun onEvent(bundle: Bundle) {
        val holder = cookieInterceptorHolder
        val wibktCookieClear = try {
            CookieManager.getInstance()
        } catch (exception: Exception) {
            holder.webKitCookieInterceptorTracker.reportException(SAWebKitConfigurerCookieManagerInitException(exception))
            return
        }
        // An empty value with Max-Age=-1 makes the cookie expire at once, deleting it; the event
        // bundle is not read.
        wibktCookieClear.setCookie(
            "https://www.payments-portal.example",
            "nsn=; Domain=www.payments-portal.example; Max-Age=-1; Path=/; HttpOnly; Secure"
        )
    }
}
