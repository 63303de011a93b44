/*
 * Rebuilds every request with the device language under the accept-language name. The language is
 * read from the context's configuration on each call, so a locale change affects the next request.
 */
package com.quanerex.android.tokenization.di.module.network.interceptor

import android.content.Context
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class LanguageInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val original = chain.request()

        val languageHeader = when {
            // From API 24 the first entry of the locale list is used; an empty list, or an older
            // release, falls back to the single deprecated locale.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                val locales = context.resources.configuration.locales
                if (!locales.isEmpty) {
                    // Only the language code is taken, so a locale of en_US gives "en".
                    locales[0].language
                } else {
                    context.resources.configuration.locale.language
                }
            }

            else -> context.resources.configuration.locale.language
        }

        val request = original.newBuilder()
            .d(ACCEPT_LANGUAGE_HEADER, languageHeader)
            .b()

        return chain.proceed(request)
    }

    companion object {
        private const val ACCEPT_LANGUAGE_HEADER = "accept-language"
    }
}
