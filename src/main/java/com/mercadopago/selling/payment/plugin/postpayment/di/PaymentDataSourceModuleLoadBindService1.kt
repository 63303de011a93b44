/*
 * Passes the PaymentApiService class object to X3.c and returns the result as Any, so any cast is
 * left to the caller.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApiService

object PaymentDataSourceModuleLoadBindService1: () -> Any {
    override fun invoke(): Any {
        return X3.c(PaymentApiService::class.java)
    }
}
