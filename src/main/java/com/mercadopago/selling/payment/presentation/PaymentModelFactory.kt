/*
 * Creates PaymentViewModel through the shared ServiceInjector. Every create call installs a new
 * PaymentDiModule and then resolves the view model from it. The result is cast to T whatever
 * modelClass was requested.
 */
package com.mercadopago.selling.payment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.presentation.di.PaymentDiModule

internal class PaymentModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        ServiceInjector.instance.apply {
            install(PaymentDiModule())
            return resolve(PaymentViewModel::class.java) as T
        }
    }
}
