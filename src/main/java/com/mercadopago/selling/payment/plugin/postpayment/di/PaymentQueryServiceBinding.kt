package com.mercadopago.selling.payment.plugin.postpayment.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentQueryApi

// Binding para um serviço remoto do PostPayment
internal object PaymentQueryServiceBinding : () -> PaymentQueryApi by {
    /**
     * Delegates invoke() to this lambda, so the body runs on every call.
     */
    o9.p(PaymentQueryApi::class.java)
}
