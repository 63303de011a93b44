/*
 * Adds an Accept-Language header that carries only the language of the device's current locale.
 */
package com.quanerex.android.pay_preference.api.interceptors

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class LocaleInterceptor(val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val configuration = context.resources.configuration
        // On API 24 and up it takes the first configured locale and falls back to the single
        // locale field when the list is empty, so fr-FR is sent as fr.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (configuration.locales.isEmpty) {
                configuration.locale
            } else {
                configuration.locales[0]
            }
        } else configuration.locale
        requestBuilder.header(
            "Accept-Language",
            locale.language
        )
        return chain.proceed(requestBuilder.build())
    }
}
