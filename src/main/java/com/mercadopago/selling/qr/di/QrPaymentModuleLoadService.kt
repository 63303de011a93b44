/*
 * Returns, typed as Any, whatever o9.p produces when given the QrPaymentApi class.
 */
package com.mercadopago.selling.qr.di

import com.google.android.gms.internal.mlkit_vision_common.o9
import com.mercadopago.selling.qr.data.api.QrPaymentApi

object QrPaymentModuleLoadService : () -> Any {
    override fun invoke(): Any = o9.p(QrPaymentApi::class.java)
}
