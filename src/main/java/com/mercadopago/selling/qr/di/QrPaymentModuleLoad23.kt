/*
 * Returns a fresh QrPaymentMapper, which takes no constructor arguments, on each invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.domain.mapper.QrPaymentMapper

internal object QrPaymentModuleLoad23 : () -> QrPaymentMapper {
    override fun invoke(): QrPaymentMapper = QrPaymentMapper()
}
