/*
 * Supplies the calculator view model to the lifecycle provider, wiring an amount-picker use case
 * and an exchange-rate use case whose repositories share one API service.
 */
package com.mercadopago.android.multiplayer.crypto.entities.calculator.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.crypto.network.CryptoNetworkHolder
import com.mercadopago.android.multiplayer.crypto.network.repositories.amountpicker.CryptoAmountPickerRepositoryImp
import com.mercadopago.android.multiplayer.crypto.network.repositories.exchangerate.ExchangeRateRepositoryImp
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoAmountPickerUseCase
import com.mercadopago.android.multiplayer.crypto.usecases.CryptoExchangeRateUseCase

internal class CryptoCalculatorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call makes a fresh network holder and reads apiService once.
        val api = CryptoNetworkHolder().apiService.value
        // Returns this view model for any requested modelClass, with an unchecked cast to T.
        return CryptoCalculatorViewModel(
            CryptoAmountPickerUseCase(CryptoAmountPickerRepositoryImp(api)),
            CryptoExchangeRateUseCase(ExchangeRateRepositoryImp(api))
        ) as T
    }
}
