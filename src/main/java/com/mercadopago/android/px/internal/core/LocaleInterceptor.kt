/*
 * Sets the Accept-Language header of each outgoing request from the current locale, replacing any
 * earlier value, then passes the request on down the chain.
 */
package com.mercadopago.android.px.internal.core

import com.mercadopago.android.px.addons.LocaleBehaviour
import okhttp3.Interceptor
import okhttp3.Response

internal class LocaleInterceptor(private val localeBehaviour: LocaleBehaviour) : Interceptor {

    private companion object {
        private const val ACCEPT_LANGUAGE = "Accept-Language"
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            // toLanguageTag gives a BCP 47 tag such as en-US.
            header(ACCEPT_LANGUAGE, localeBehaviour.getLocale().toLanguageTag())
            chain.proceed(build())
        }
}
