/*
 * Creates REST client builders aimed at a per-product, per-site wrapper URL. Each builder gets an
 * interceptor that rebuilds every request and passes sanitized values from an optional Redirect to
 * the request builder.
 */
package com.quanerex.android.cardsengagement.core

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardscomponents.utils.Utils
import com.quanerex.android.cardsengagement.commons.Redirect
import com.quanerex.android.restclient.RestClient
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

object CardsWrapper {

    fun createClient(product: String, trackingInfo: Redirect?): RestClient.Builder {
        return RestClient.createBuilder(buildWrapperUrl(product, currentSiteId())).apply {
            addInterceptor(TrackingHeaderInterceptor("beta", trackingInfo))
        }
    }

    /**
     * Example: product "debit" with siteId "abc" gives ".../cards/wrapper/debit/abc/", always
     * ending in a slash.
     */
    fun buildWrapperUrl(product: String, siteId: String): String {
        return "https://api.payments.example/cards/wrapper/$product/$siteId/"
    }

    fun currentSiteId(): String {
        // Lowercased with the default locale. A null site id becomes empty, which leaves an empty
        // path segment in the built URL.
        return AuthenticationFacade.getSiteId()?.lowercase(Locale.getDefault()).orEmpty()
    }

    class TrackingHeaderInterceptor(
        scope: String,
        val trackingInfo: Redirect?
    ) : Interceptor {

        /**
         * With null trackingInfo the request is rebuilt unchanged. Otherwise "from" is always
         * passed to requestBuilder.a after removeUnsafeChars, and "additional-info" only when to
         * is non-null.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val requestBuilder = originalRequest.newBuilder()

            trackingInfo?.let { info ->
                requestBuilder.a("from", Utils.removeUnsafeChars(info.from))
                info.to?.let { to ->
                    requestBuilder.a("additional-info", Utils.removeUnsafeChars(to))
                }
            }

            return chain.proceed(requestBuilder.build())
        }
    }
}
