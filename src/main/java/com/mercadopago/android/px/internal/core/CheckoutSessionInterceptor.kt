/*
 * OkHttp interceptor that rebuilds each outgoing request before proceeding. It passes d the name
 * x-checkout-session-id and the repository's checkout session id, or an empty string when that id
 * is null.
 */
package com.mercadopago.android.px.internal.core

import com.mercadopago.android.px.internal.repository.PaymentSettingRepository
import okhttp3.Interceptor
import okhttp3.Response

class CheckoutSessionInterceptor(private val paymentSettingRepository: PaymentSettingRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            d("x-checkout-session-id", paymentSettingRepository.checkoutSessionId.orEmpty())
            chain.proceed(build())
        }
}
