/*
 * Returns a new QrPaymentPresenter as a ModuleContract, in the same way QrPaymentModuleLoad1
 * supplies the screen.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.navigation_framework.contracts.ModuleContract
import com.mercadopago.selling.qr.presentation.QrPaymentPresenter

internal object QrPaymentModuleLoad2 : () -> ModuleContract {
    override fun invoke(): ModuleContract = QrPaymentPresenter()
}
