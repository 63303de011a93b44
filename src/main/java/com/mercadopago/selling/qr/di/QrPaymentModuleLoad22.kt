/*
 * Constructs a QrPaymentPostRequestMapper, which needs no dependencies, anew on every invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.mapper.post.request.QrPaymentPostRequestMapper

internal object QrPaymentModuleLoad22 : () -> QrPaymentPostRequestMapper {
    override fun invoke(): QrPaymentPostRequestMapper = QrPaymentPostRequestMapper()
}
