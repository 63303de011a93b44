/*
 * Creates view models through the shared ServiceInjector. Each create call installs a
 * PaymentErrorsDiModule built from the injector and the context, then resolves
 * PaymentErrorViewModel and casts it to the requested type.
 */
package com.mercadopago.selling.payment.errors.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.errors.di.PaymentErrorsDiModule

class PaymentErrorViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ServiceInjector.instance.run {
            install(PaymentErrorsDiModule(this, context))
            resolve(PaymentErrorViewModel::class.java) as T
        }
}
