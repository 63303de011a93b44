/*
 * Creates a QrPaymentLocalDataSource with no dependencies, a new one for each invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.datasource.QrPaymentLocalDataSource

internal object QrPaymentModuleLoad5 : () -> QrPaymentLocalDataSource {
    override fun invoke(): QrPaymentLocalDataSource = QrPaymentLocalDataSource()
}
