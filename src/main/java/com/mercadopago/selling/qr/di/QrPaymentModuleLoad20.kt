/*
 * Builds a QrPaymentPostRequestWrapper around the registered QrPaymentPostRequestConverter; the
 * converter's factory is QrPaymentModuleLoad21, which in turn needs a QrPaymentPostRequestMapper.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestConverter
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestWrapper

internal object QrPaymentModuleLoad20 : () -> QrPaymentPostRequestWrapper {
    override fun invoke(): QrPaymentPostRequestWrapper = QrPaymentPostRequestWrapper(
        paymentPostRequestConverter = ServiceLocator.get(QrPaymentPostRequestConverter::class.java) as QrPaymentPostRequestConverter
    )
}
