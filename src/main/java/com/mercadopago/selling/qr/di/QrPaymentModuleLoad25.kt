/*
 * Constructs a QrPaymentGetResponseMapper with no dependencies; QrPaymentModuleLoad24 resolves
 * this type for the post-response mapper.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.mapper.get.QrPaymentGetResponseMapper

internal object QrPaymentModuleLoad25 : () -> QrPaymentGetResponseMapper {
    override fun invoke(): QrPaymentGetResponseMapper = QrPaymentGetResponseMapper()
}
