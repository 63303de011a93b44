/*
 * Builds the select-bank view model by installing the select-bank DI module, with the given
 * context, into the shared service injector and then resolving SelectBankViewModel from it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.actions.plugin.selectbank.di.SelectBankDiModule

class SelectBankViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked to T, so this factory only serves
     * requests for SelectBankViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ServiceInjector.instance.apply {
            install(SelectBankDiModule(context))
        }.run {
            resolve(SelectBankViewModel::class.java)
        } as T
    }
}
