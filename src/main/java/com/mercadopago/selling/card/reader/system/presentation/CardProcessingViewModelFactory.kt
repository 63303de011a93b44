/*
 * Supplies view models to the lifecycle framework by resolving a CardProcessingViewModel from the
 * shared ServiceInjector, whatever class is requested.
 */
package com.mercadopago.selling.card.reader.system.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.mercadopago.selling.di.impl.ServiceInjector

class CardProcessingViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        return ServiceInjector.instance.resolve(
            CardProcessingViewModel::class.java
        ) as T
    }
}
