/*
 * Creates the installments view model for ViewModelProvider. It installs a
 * SelectInstallmentsModule built from the given context into the shared ServiceInjector, then
 * resolves SelectInstallmentsViewModel from it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.di.SelectInstallmentsModule

internal class SelectInstallmentsViewModelFactory(private val context: Context) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The module is installed on every create call, and the requested modelClass is never
        // checked, so the result is cast to T as is.
        return ServiceInjector.instance.also {
            it.install(SelectInstallmentsModule(context))
        }.resolve(SelectInstallmentsViewModel::class.java) as T
    }
}
