/*
 * Creates a QrPaymentPostRequestConverter from the QrPaymentPostRequestMapper found in the
 * ServiceLocator; if that mapper cannot be resolved, the lookup throws and no converter is built.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestConverter
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestMapper

internal object QrPaymentModuleLoad21 : () -> QrPaymentPostRequestConverter {
    override fun invoke(): QrPaymentPostRequestConverter = QrPaymentPostRequestConverter(
        mapper = ServiceLocator.get(QrPaymentPostRequestMapper::class.java) as QrPaymentPostRequestMapper
    )
}
