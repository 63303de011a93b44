/*
 * Returns a new QrPaymentResponseMapper, built with no constructor arguments, on each invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.domain.mapper.QrPaymentResponseMapper

internal object QrPaymentModuleLoad30 : () -> QrPaymentResponseMapper {
    override fun invoke(): QrPaymentResponseMapper = QrPaymentResponseMapper()
}
