/*
 * Builds the enter-pin view model by installing the enter-pin view-model and use-case modules into
 * the shared service injector, then resolving the view model from it.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.card.reader.plugin.enterpin.di.EnterPinUseCaseModule
import com.mercadopago.selling.card.reader.plugin.enterpin.di.EnterPinViewModelModule
import com.mercadopago.selling.di.impl.ServiceInjector

internal class EnterPinViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        ServiceInjector.instance.installAll(
            EnterPinViewModelModule(),
            EnterPinUseCaseModule()
        )
        // Resolution follows installAll on every create call; the requested modelClass is not
        // consulted, and the resolved view model is cast to T.
        val loadStatus = ServiceInjector.instance.resolve(EnterPinViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        return loadStatus as T
    }
}
