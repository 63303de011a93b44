package com.quanerex.android.sessionscope.configurer.presentation

import android.content.Context
import android.webkit.CookieManager
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.WebKitCookieInterceptor
import com.quanerex.android.sessionscope.configurer.domain.SAWebKitConfigurerCookieManagerInitException
import com.quanerex.android.sessionscope.configurer.infrastructure.business.WebKitCookieInterceptorHolder
import com.quanerex.android.sessionscope.configurer.infrastructure.featureflags.CookieFeatureFlags
import kotlin.Lazy

/**
 * Configures SessionsAuthorization on WebKit.
 *
 * This class initializes and manages the following components:
 * - Cookie interceptors for WebKit pages.
 * - Native Actions configured on Webkit.
 */
class SessionsAuthorizationWebKitConfigurer(
    private val interceptors: WebkitPageInterceptors = WebkitPageInterceptors(
        beforeLoadUrlInterceptors = listOf(WebKitCookieInterceptor())
    ),
    private val nativeActions: List<NativeAction> = listOf()
) : WebkitAppExtensionConfigurator() {
    private val cookieFeatureFlags = CookieFeatureFlags()
    /**
     * Lazy, so the holder and its reporter are built only when the nsn flag is on.
     * LogoutCookieClearer reads this same instance.
     */
    internal val cookieManagerHolder: Lazy<WebKitCookieInterceptorHolder> = lazy { WebKitCookieInterceptorHolder() }

    override fun getInterceptors(): WebkitPageInterceptors = interceptors

    override fun getNativeActions(): List<NativeAction> = nativeActions

    /**
     * Initializes and configures the Sessions Authorization WebKit extensions and, when enabled,
     * clears the nsn cookie and subscribes to logout events.
     *
     * @param context The Application Context.
     */

    override fun configure(context: Context) {
        // Runs first so the base WebKit extension setup happens whatever the flag says.
        super.configure(context)

        // Clears the nsn cookie now and again on every logout
        if (FeatureFlagChecker.isFeatureEnabled("session_authorization_clear_nsn_cookie_enabled", false)) {
            val cookieInterceptorHolder = cookieManagerHolder.value
            // If getInstance throws, the failure is reported and the immediate clear is skipped,
            // but the logout subscription below is still registered.
            val cookieManager = try {
                CookieManager.getInstance()
            } catch (exception: Exception) {
                cookieInterceptorHolder.webKitCookieInterceptorTracker.reportException(
                    SAWebKitConfigurerCookieManagerInitException(exception)
                )
                null
            }
            // An empty value with a negative Max-Age expires the stored nsn cookie for this host
            // and path. Keep this string identical to the one in LogoutCookieClearer.
            cookieManager?.setCookie(
                "https://www.payments-portal.example",
                "nsn=; Domain=www.payments-portal.example; Max-Age=-1; Path=/; HttpOnly; Secure"
            )
            EventBus.register("auth_logout", LogoutCookieClearer(this))
        }
    }
}
