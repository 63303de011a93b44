/*
 * Builds the entry point view model. Each create call makes a new chain: the network holder's
 * apiService feeds the repository, the repository feeds the use case, and the use case feeds the
 * view model. The result is cast to the requested type.
 */
package com.mercadopago.android.multiplayer.crypto.entities.entrypoint.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.multiplayer.crypto.network.CryptoNetworkHolder
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoUserCheckRepositoryImp
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoUserCheckUseCase

class CryptoEntryPointViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CryptoEntryPointViewModel(
            CryptoUserCheckUseCase(
                CryptoUserCheckRepositoryImp(
                    CryptoNetworkHolder().apiService.value
                )
            )
        ) as T
    }
}
