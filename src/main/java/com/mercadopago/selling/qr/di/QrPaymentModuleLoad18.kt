/*
 * Creates a QrPaymentPostRequestBuilder around a QrPaymentPostRequestValidator from the
 * ServiceLocator; QrPaymentModuleLoad19 is the factory in this package that constructs that
 * validator.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestBuilder
import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestValidator

internal object QrPaymentModuleLoad18 : () -> QrPaymentPostRequestBuilder {
    override fun invoke(): QrPaymentPostRequestBuilder = QrPaymentPostRequestBuilder(
        qrPaymentPostRequestValidator = ServiceLocator.get(QrPaymentPostRequestValidator::class.java) as QrPaymentPostRequestValidator
    )
}
