/*
 * Implements QrPaymentUseCase by exposing the given QrPlugin as a public read-only property.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.data.plugin.qr.QrPlugin

class QrPaymentPluginUseCase(
    qrPaymentPluginRepository: QrPlugin
) : QrPaymentUseCase {
    val qrPaymentPluginRepository: QrPlugin = qrPaymentPluginRepository
    companion object
}
