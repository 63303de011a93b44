/*
 * OkHttp interceptor that rebuilds each request before passing it on. It hands the client-name and
 * deeplink constants to the request builder, along with "android" and the URI-encoded deeplink; a
 * null deeplink is encoded as an empty string. intercept is final, so subclasses cannot change
 * this behaviour.
 */
package com.quanerex.android.wishlists.data.remoteSource.api

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class ClientNameInterceptor(
    private val deeplink: String?
) : Interceptor {
    final override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val modifiedRequest: Request = originalRequest.newBuilder()
            .a(CLIENT_NAME, "android")
            .a(DEEPLINK, Uri.encode(deeplink ?: ""))
            .build()

        // The URL is rebuilt unchanged and set back on a fresh builder before the request
        // proceeds.
        val modifiedUrl = modifiedRequest.url.newBuilder().build()

        val newRequest = modifiedRequest.newBuilder()
        newRequest.url(modifiedUrl)
        return chain.proceed(newRequest.build())
    }

    companion object {
        internal const val CLIENT_NAME = "x-client-name"
        internal const val DEEPLINK = "x-deeplink"
    }
}
