/*
 * Builds a CryptoRyCViewModel for any requested class: one new CryptoNetworkHolder supplies the
 * apiService shared by the exchange rate and payment repositories, each wrapped in its use case.
 */
package com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.crypto.network.CryptoNetworkHolder
import com.mercadopago.android.multiplayer.crypto.network.repositories.exchangerate.ExchangeRateRepositoryImp
import com.mercadopago.android.multiplayer.crypto.network.repositories.payment.PaymentRepositoryImp
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoExchangeRateUseCase
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoPaymentUseCase

class CryptoRyCViewModelFactory() : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever modelClass is asked for, a CryptoRyCViewModel is returned,
     * and each call creates a new network holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val apiService = CryptoNetworkHolder().apiService
        return CryptoRyCViewModel(
            CryptoExchangeRateUseCase(
                ExchangeRateRepositoryImp(apiService)
            ),
            CryptoPaymentUseCase(
                PaymentRepositoryImp(apiService)
            )
        ) as T
    }
}
