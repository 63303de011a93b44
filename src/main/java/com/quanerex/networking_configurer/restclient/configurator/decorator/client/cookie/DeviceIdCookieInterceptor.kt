/*
 * Rewrites each request's Cookie header to include _d2id with the configured device id; a null id
 * leaves the request untouched.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.cookie

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Injects a device id cookie into an OkHttp request.
 */
class DeviceIdCookieInterceptor(private val deviceId: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestOriginal = chain.request()

        if (deviceId != null) {
            val newCookie = "$DEVICE_ID_COOKIE_NAME=$deviceId"
            val existentCookies = requestOriginal.headers["Cookie"]
            // Appends the device id cookie to the existing ones.
            val fullCookieValue = existentCookies?.let { "${it};${newCookie}" } ?: newCookie
            return chain.proceed(
                requestOriginal.newBuilder().header("Cookie", fullCookieValue).build()
            )
        }

        return chain.proceed(requestOriginal)
    }

    companion object {
        const val DEVICE_ID_COOKIE_NAME: String = "_d2id"
    }
}
