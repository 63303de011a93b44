package com.mercadopago.selling.payment.plugin.postpayment.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentCreateApi

// Binding para um serviço remoto do PostPayment
internal object PaymentCreateServiceBinding : () -> PaymentCreateApi by {
    /**
     * Delegates invoke() to this lambda, so the body runs on every call.
     */
    o9.p(PaymentCreateApi::class.java)
}
