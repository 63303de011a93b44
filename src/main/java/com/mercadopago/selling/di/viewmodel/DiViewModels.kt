/*
 * Creates a view model through a ViewModelProvider over the given store, using a factory that
 * resolves the class from the shared injector.
 */
package com.mercadopago.selling.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

abstract class DiViewModels private constructor() {
    companion object {
        fun <T : ViewModel> createViewModel(
            vmClass: Class<T>,
            viewModelStore: ViewModelStore
        ): T {
            val factory = ServiceViewModelFactory()
            return ViewModelProvider(viewModelStore, factory)[vmClass]
        }
    }
}
