/*
 * Produces a fresh QrPaymentRequestMapper, built without arguments, whenever this factory is
 * invoked.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.domain.mapper.QrPaymentRequestMapper

internal object QrPaymentModuleLoad28 : () -> QrPaymentRequestMapper {
    override fun invoke(): QrPaymentRequestMapper = QrPaymentRequestMapper()
}
