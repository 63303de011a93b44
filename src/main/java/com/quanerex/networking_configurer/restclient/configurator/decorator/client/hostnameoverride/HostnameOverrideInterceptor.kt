package com.quanerex.networking_configurer.restclient.configurator.decorator.client.hostnameoverride

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Replaces the hostname of the requests that should be overridden and marks them with a header.
 */
class HostnameOverrideInterceptor private constructor() : Interceptor {
    companion object {
        @JvmStatic
        fun create(): HostnameOverrideInterceptor {
            return HostnameOverrideInterceptor()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // Any failure here is logged and swallowed, so the request is always sent, using whatever
        // value request last held.
        try {
            if (HostnameOverrideUtils.shouldOverrideHostname(request)) {
                // The same fixed hostname replaces every matching request's host.
                val hostnameToSet = "mobile.wallet.example"
                val originalUrl = request.url.toString()
                var hostnameReplacedUrl: HttpUrl

                // The marker header is still added when this falls back to the original URL.
                try {
                    // We try to construct the URL with the overridden hostname. If there is a problem
                    // building it, fall back to the original one.
                    hostnameReplacedUrl = request.url.newBuilder().host(hostnameToSet).build()
                } catch (e: Exception) {
                    Timber.e(e, "There was a problem while constructing a request with the hostname: %s . Returning the original URL.", hostnameToSet)
                    hostnameReplacedUrl = request.url
                }

                request = request.newBuilder()
                    .url(hostnameReplacedUrl)
                    .header("X-Mp-Hostname-Replaced", "1")
                    .build()

                Timber.d("We've changed the hostname on a URL: From $originalUrl to $hostnameReplacedUrl.")
            }
        } catch (e: Exception) {
            Timber.e(e, "There was an error while trying to determine if we should override the hostname. Using the default one.")
        }

        return chain.proceed(request)
    }
}
