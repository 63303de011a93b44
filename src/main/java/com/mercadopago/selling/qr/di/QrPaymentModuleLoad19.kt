/*
 * Constructs a QrPaymentPostRequestValidator with no dependencies, a new instance per invoke call.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestValidator

internal object QrPaymentModuleLoad19 : () -> QrPaymentPostRequestValidator {
    override fun invoke(): QrPaymentPostRequestValidator = QrPaymentPostRequestValidator()
}
