/*
 * Constructs a QrPaymentStatusMapper without dependencies; each invoke returns a new instance.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.domain.mapper.QrPaymentStatusMapper

internal object QrPaymentModuleLoad29 : () -> QrPaymentStatusMapper {
    override fun invoke(): QrPaymentStatusMapper = QrPaymentStatusMapper()
}
