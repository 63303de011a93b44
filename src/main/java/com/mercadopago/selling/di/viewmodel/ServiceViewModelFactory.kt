/*
 * Lets ViewModelProvider build view models by resolving the requested class from ServiceInjector,
 * so each class must be bound there.
 */
package com.mercadopago.selling.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.di.impl.ServiceInjector

class ServiceViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ServiceInjector.resolve(modelClass) as T
    }
}
