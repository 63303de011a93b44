package com.quanerex.android.sessionscope.authorization.cookieinterceptor

import android.net.Uri
import android.webkit.CookieManager
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mlwebkit.component.config.extensions.ComponentConfigExtension
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain.SARegulatedWebViewWithoutSessionCookieException
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain.SAWebKitCookieManagerInitException
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain.SAWebKitNullHostException
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.domain.SAWebKitNullURLException
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import com.quanerex.android.sessionscope.authorization.scopeconfig.presentation.ScopedSessionGate
import com.quanerex.android.sessionscope.authorization.tracking.presentation.AppMonitoringReporter

class WebKitCookieInterceptor : BeforeLoadUrlInterceptor, ComponentConfigExtension {

    private val scopeConfigPresenter = ScopedSessionGate()
    private val featureFlagChecker = SessionAuthorizationFeatureFlag()
    private val trackingPresenter = AppMonitoringReporter()

    /**
     * If the intercepted WebView is regulated then the scoped session cookie obtained from the
     * `Authentication SDK` is stored in the [CookieManager] for the host and path of the request.
     *
     * When we intercept a WebView which is not regulated we expire the `nsn` cookie (if it exists)
     * in order to close the current scoped session.
     *
     * Then we add the `x-scoped-name` header so that the backend can identify the scope name when
     * processing the request.
     */
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // With the flag off, the request is returned untouched, with no header and no cookie
        // changes.
        if (!featureFlagChecker.isSessionAuthorizationEnabled) {
            return request
        }

        // If the CookieManager cannot be obtained, the failure is reported and the request loads
        // unchanged, without the x-scoped-name header.
        val cookieManager: CookieManager = try {
            CookieManager.getInstance()
        } catch (exception: java.lang.Exception) {
            trackingPresenter.reportException(SAWebKitCookieManagerInitException(exception))
            return request
        }

        val scopedSessionHeader = AuthenticationFacade.getScopedSessionHeaders()
        // A scope config of "scp_checkout" gives "checkout". A null config means there is no
        // scope, which selects the non-regulated branch below.
        val scopedName = scopeConfigPresenter.getScopeConfig()?.removePrefix(SCOPED_NAME_PREFIX)
        val scpNameEnabled = scopedName != null

        val scopedNameHeader = scopedName?.let {
            mapOf("x-scoped-name" to it)
        } ?: emptyMap()

        // The header is added whenever a scope exists, even when the cookie handling below is
        // skipped because the URL or host is missing.
        val modifiedHeaders = request.headers.plus(scopedNameHeader)
        val regulatedURL = request.url
        val scopedCookie = scopedSessionHeader["Cookie"]
        val regulatedDomain = regulatedURL.split("?")[0]

        // Report and skip the cookie handling when the URL or Host is null
        val httpURLPair = try {
            if (regulatedDomain.isEmpty()) {
                throw SAWebKitNullURLException()
            }

            val uri = Uri.parse(regulatedDomain)
            // The lambda throws SAWebKitNullHostException itself, so that exception, not
            // IllegalArgumentException, reaches the catch.
            val host = requireNotNull(uri.host) { throw SAWebKitNullHostException() }
            val path = uri.path ?: COOKIE_PATH
            Pair(host, path)
        } catch (exception: RuntimeException) {
            trackingPresenter.reportException(exception)
            null
        }

        httpURLPair?.let {
            val webDomain = it.first
            val webPath = it.second

            // This is read before any write, so it reflects the cookies already stored for this
            // URL.
            val cookiesAtDomain = cookieManager.getCookie(regulatedDomain)?.split(";") ?: emptyList()
            if (scopedCookie != null && scpNameEnabled) {
                // The cookie is limited to the request's path, for example "<cookie>; Path=/a". It
                // falls back to "/" when the URI has no path.
                cookieManager.setCookie(webDomain, "$scopedCookie; $COOKIE_PATH_DECLARATION$webPath")
            } else if (!scpNameEnabled) {
                // If there is no scope we remove the nsn cookie to close any open scoped session
                val nsnCookie = cookiesAtDomain.firstOrNull { c -> c.trim().startsWith(NONREGULATED_COOKIE_KEY) }
                nsnCookie?.let {
                    // A negative Max-Age expires nsn immediately. Domain and Path=/ target the
                    // cookie set for the whole host.
                    cookieManager.setCookie(
                        regulatedDomain,
                        "$NONREGULATED_COOKIE_KEY=; $COOKIE_DOMAIN_DECLARATION$webDomain; $COOKIE_MAX_AGE_DELETE; " +
                            "$COOKIE_PATH_DECLARATION/; $COOKIE_HTTP_ONLY; $COOKIE_SECURE"
                    )
                }
            } else {
                // A scope exists, but the Authentication SDK returned no Cookie header to store.
                val exception = SARegulatedWebViewWithoutSessionCookieException()
                // Only reported when app monitoring is enabled for session authorization
                if (FeatureFlagChecker.isFeatureEnabled("session_authorization_app_monitoring_enabled", false)) {
                    AppMonitoring.errorTracking.addCustomError(exception, mapOf("url" to regulatedDomain))
                }
            }
        }

        // Only the headers change. The URL is passed on as given.
        return request.copy(headers = modifiedHeaders)
    }

    companion object {
        const val COOKIE_DOMAIN_DECLARATION = "Domain="
        const val COOKIE_PATH_DECLARATION = "Path="
        const val COOKIE_MAX_AGE_DELETE = "Max-Age=-1"
        const val COOKIE_HTTP_ONLY = "HttpOnly"
        const val COOKIE_SECURE = "Secure"
        const val SCOPED_NAME_PREFIX = "scp_"
        const val NONREGULATED_COOKIE_KEY = "nsn"
        const val COOKIE_PATH = "/"
    }
}
