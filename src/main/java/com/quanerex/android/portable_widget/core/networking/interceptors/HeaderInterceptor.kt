/*
 * Adds fixed module-version and platform headers, plus device-derived headers, to every outgoing
 * request before passing it on.
 */
package com.quanerex.android.portable_widget.core.networking.interceptors

import com.quanerex.android.devices_sdk.devices.d
import com.quanerex.android.security.security_preferences.ScreenLockManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val scenario = ScreenLockManager.p.f()

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder().apply {
            addHeader("X-Module-Version", "4.21.0")
            addHeader("X-Platform", "android")
            addHeader(
                "x-device-security-level-scenario",
                scenario.toString()
            )
            // If reading the value throws or yields null, the request is sent without the
            // unique-id header instead of failing.
            runCatching {
                d.c
            }.getOrNull()?.let {
                addHeader("x-device-unique-id", it)
            }
        }

        val newRequest = requestBuilder.build()

        // Only the rebuilt request goes down the chain, and the original is left unchanged.
        return chain.proceed(newRequest)
    }

    private companion object
}
