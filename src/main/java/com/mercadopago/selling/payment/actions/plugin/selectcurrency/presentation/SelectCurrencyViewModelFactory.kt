/*
 * Builds SelectCurrencyViewModel for the lifecycle library by installing the feature's DI module
 * into ServiceInjector and resolving the view model from it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.di.SelectCurrencyDiModule

internal class SelectCurrencyViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The module is installed on every create call, and modelClass is not consulted: the
        // resolved view model is cast to T unchecked.
        ServiceInjector.install(SelectCurrencyDiModule())
        return ServiceInjector
            .resolve(
                SelectCurrencyViewModel::class.java
            ) as T
    }
}
