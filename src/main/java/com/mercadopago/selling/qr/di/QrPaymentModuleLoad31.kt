/*
 * Builds a QrPaymentViewProvider from the view held by the given QrPaymentModule, read when invoke
 * runs rather than at construction.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.presentation.provider.QrPaymentViewProvider

internal class QrPaymentModuleLoad31(
    private val qrPaymentModule: QrPaymentModule
) : () -> QrPaymentViewProvider {
    override fun invoke(): QrPaymentViewProvider = QrPaymentViewProvider(
        activity = qrPaymentModule.view
    )
}
