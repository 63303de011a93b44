/*
 * Sets accept-language on every request from the site locale, which is fetched from SiteProvider
 * on each call.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import com.quanerex.android.commons.site.SiteProvider
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // Falls back to the device language when the site has no locale
        val language = SiteProvider.getInstance().getLocale()?.toLanguageTag()
            ?: Locale.getDefault().language
        // A site locale gives a full tag such as en-US, while the fallback gives only the language
        // code, such as en.
        requestBuilder.header("accept-language", language)

        return chain.proceed(requestBuilder.build())
    }
}
