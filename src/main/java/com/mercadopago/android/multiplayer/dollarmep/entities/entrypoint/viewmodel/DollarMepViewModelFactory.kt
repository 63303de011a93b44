/*
 * Builds the entry point view model by hand: a new DollarMepServiceHolder supplies one service,
 * which is shared by the user check and contact check repositories, and each repository is wrapped
 * in its use case.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.entrypoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepServiceHolder
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.contactcheck.DollarMepContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.network.repositories.usercheck.DollarMepUserCheckRepositoryImp
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepContactCheckUseCase
import com.mercadopago.android.multiplayer.dollarmep.usecases.DollarMepUserCheckUseCase

class DollarMepViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val apiService = DollarMepServiceHolder().service
        val userCheckUseCase = DollarMepUserCheckUseCase(
            userCheckRepository = DollarMepUserCheckRepositoryImp(apiService)
        )
        val contactCheckUseCase = DollarMepContactCheckUseCase(
            contactCheckRepository = DollarMepContactCheckRepositoryImp(apiService)
        )
        // modelClass is never read. Each call builds a fresh service and use cases and returns
        // this view model type cast to T.
        return DollarMepEntryPointViewModel(userCheckUseCase, contactCheckUseCase) as T
    }
}
