package com.quanerex.android.sessionscope.authorization.cookieinterceptor

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.presentation.CookieInterceptor as CookieRequestMapper
import com.quanerex.android.sessionscope.authorization.featureflagchecker.presentation.SessionAuthorizationFeatureFlag
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Cookie Interceptor that will add the scoped session cookies to authenticated requests when the
 * needed feature flag is enabled and the user is logged in. The request is mapped by [CookieRequestMapper].
 *
 * Used for interceptions at OkHttpClient level.
 */
class CookieInterceptor : Interceptor {

    private val featureFlagChecker = SessionAuthorizationFeatureFlag()
    private val cookieRequestMapper = CookieRequestMapper()

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain

        // All three must hold: flag enabled, request tagged with Authenticated, and user logged
        // in. The checks short-circuit, so the tag and login state are only read when the flag is
        // on.
        return if (featureFlagChecker.isSessionAuthorizationEnabled &&
            realChain.request().tag((Authenticated::class.java)) != null && AuthenticationFacade.isUserLogged()
        ) {
            // Only tagged requests from logged-in users are rewritten by the mapper; every other
            // request goes through unchanged.
            realChain.proceed(cookieRequestMapper.intercept(realChain.request()))
        } else {
            realChain.proceed(realChain.request())
        }
    }
}
