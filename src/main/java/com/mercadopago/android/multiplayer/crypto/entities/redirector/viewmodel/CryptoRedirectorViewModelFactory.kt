/*
 * Builds a CryptoRedirectorViewModel wired to a contact-check use case backed by the crypto API,
 * for ViewModelProvider.
 */
package com.mercadopago.android.multiplayer.crypto.entities.redirector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.multiplayer.crypto.network.CryptoNetworkHolder
import com.mercadopago.android.multiplayer.crypto.network.repositories.CryptoContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoContactCheckUseCase

class CryptoRedirectorViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a CryptoRedirectorViewModel, so only request that
     * class from this factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call constructs a new CryptoNetworkHolder.
        val cryptoApi = CryptoNetworkHolder().apiService.value
        val useCase = CryptoContactCheckUseCase(CryptoContactCheckRepositoryImp(cryptoApi))
        @Suppress("UNCHECKED_CAST")
        return CryptoRedirectorViewModel(useCase) as T
    }
}
