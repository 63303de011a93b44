/*
 * Hands PaymentApi's class to o9.p and returns that result as Any on each invoke.
 */
package com.mercadopago.selling.unified.payment.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.unified.payment.data.api.PaymentApi

object UnifiedPaymentServiceBinder : () -> Any {

    override fun invoke(): Any = o9.p(PaymentApi::class.java)
}
