/*
 * Builds a QrPaymentPostResponseMapper that receives a QrPaymentGetResponseMapper from the
 * ServiceLocator, so POST response mapping depends on the type constructed by
 * QrPaymentModuleLoad25.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.mapper.get.QrPaymentGetResponseMapper
import com.mercadopago.selling.qr.data.mapper.post.response.QrPaymentPostResponseMapper

internal object QrPaymentModuleLoad24 : () -> QrPaymentPostResponseMapper {
    override fun invoke(): QrPaymentPostResponseMapper = QrPaymentPostResponseMapper(
        paymentGetResponseMapper = ServiceLocator.get(QrPaymentGetResponseMapper::class.java) as QrPaymentGetResponseMapper
    )
}
