/*
 * Passes the PaymentApi class to X3.c and returns the result typed only as Any, so using it as
 * PaymentApi takes a cast.
 */
package com.mercadopago.selling.unified.payment.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.unified.payment.data.api.PaymentApi

internal object PaymentApiServiceFactory: () -> Any {
    override fun invoke(): Any {
        return X3.c(PaymentApi::class.java)
    }
}
