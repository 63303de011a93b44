/*
 * Supplies a ModuleContract by constructing a new QrPaymentScreen on every invoke call.
 */
package com.mercadopago.selling.qr.di

import com.mercadopago.selling.navigation_framework.contracts.ModuleContract
import com.mercadopago.selling.qr.presentation.QrPaymentScreen

internal object QrPaymentModuleLoad1 : () -> ModuleContract {
    override fun invoke(): ModuleContract = QrPaymentScreen()
}
