package com.quanerex.android.sessionscope.authorization.cookieinterceptor.presentation

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.business.CookieBusinessHelper
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.business.CookieHeaderParser
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.featureflag.CookieFeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.infrastructure.featureflag.ScopedCookieFeatureFlags
import okhttp3.Request

private const val COOKIE_HEADER = "Cookie"

/**
 * Interceptor responsible for appending scoped session cookies to the 'Cookie' header.
 *
 * Its primary objective is to ensure that if there are session-scoped credentials stored in the
 * headers, they are properly included in the outgoing requests, while remaining transparent to the
 * rest of the default flows at runtime.
 */
internal class CookieInterceptor {
    private val featureFlags = CookieFeatureFlagChecker()
    private val scopedFeatureFlags = ScopedCookieFeatureFlags()
    private val cookieParser = CookieHeaderParser()
    private val cookieConcatenator = CookieBusinessHelper()

    fun intercept(request: Request): Request {
        // The flag is checked on every call, so a change takes effect on the next request.
        if (featureFlags.isCookieDecoratorEnabled) {
            val existingCookieHeader = request.headers[COOKIE_HEADER]
            // The cast gives null when no scoped cookie is present and throws if the stored value
            // is not a String.
            val scopedCookie = AuthenticationFacade.getScopedSessionHeaders()[COOKIE_HEADER] as String?
            var finalCookieHeader = existingCookieHeader


            if (scopedCookie != null) {
                // Map plus keeps the existing keys' order and lets the scoped entry win on a
                // shared key.
                finalCookieHeader = if (finalCookieHeader != null) {
                    // Parse both cookies to resolve key collisions
                    val existingCookieMap = cookieParser.parseCookieHeader(finalCookieHeader)
                    val scopedCookieMap = cookieParser.parseCookieHeader(scopedCookie)
                    // Merge mappings preserving existing cookies and overwriting common ones
                    (existingCookieMap + scopedCookieMap).values.joinToString("; ")
                } else {
                    // With no existing header, the scoped cookie is used as is without parsing.
                    scopedCookie
                }
            }

            // When neither cookie exists, the original request object is returned untouched.
            return if (finalCookieHeader != null) {
                request.newBuilder().header(COOKIE_HEADER, finalCookieHeader).build()
            } else {
                request
            }
        } else {
            val existingCookieHeader = request.headers[COOKIE_HEADER]
            val scopedCookie = AuthenticationFacade.getScopedSessionHeaders()[COOKIE_HEADER] as String?
            // Plain concatenation: the scoped cookie goes first, collisions are not resolved
            val finalCookieHeader = if (existingCookieHeader != null && scopedCookie != null) {
                "$scopedCookie;$existingCookieHeader"
            } else {
                // When only one side is present it passes through unchanged; when both are null
                // the result is null.
                existingCookieHeader ?: scopedCookie
            }

            return if (finalCookieHeader != null) {
                request.newBuilder().header(COOKIE_HEADER, finalCookieHeader).build()
            } else {
                request
            }
        }
    }
}
