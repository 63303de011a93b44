package com.mercadopago.selling.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

/**
 * Gives the view model of a class from a store, building it through the selling injector.
 */
object DiViewModelProvider {
    @JvmStatic
    fun <T : ViewModel> get(vmClass: Class<T>, viewModelStore: ViewModelStore): T =
        DiViewModels.createViewModel(vmClass, viewModelStore)
}
