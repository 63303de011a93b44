/*
 * Exposes a newly built QrPaymentModelImpl under the QrPaymentModel type on each invoke.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.qr.data.QrPaymentModelImpl
import com.mercadopago.selling.qr.domain.model.QrPaymentModel

internal object QrPaymentModuleLoad13 : () -> QrPaymentModel {
    override fun invoke(): QrPaymentModel = QrPaymentModelImpl()
}
