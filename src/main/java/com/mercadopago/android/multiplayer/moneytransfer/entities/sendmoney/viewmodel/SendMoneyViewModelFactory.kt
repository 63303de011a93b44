/*
 * Builds a SendMoneyViewModel for ViewModelProvider by wiring a WhatsAppRedirectUseCase over a
 * checkout-data repository and a RepositoryHolderUseCase over an amount-picker repository. Each
 * repository is backed by a service that ServiceFactory creates from its interface class.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.AmountPickerRepositoryImp
import com.mercadopago.android.multiplayer.commons.repository.CheckoutDataRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.AmountPickerService
import com.mercadopago.android.multiplayer.commons.service.SendMoneyService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.commons.usecase.WhatsAppRedirectUseCase

internal class SendMoneyViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every call returns a new SendMoneyViewModel cast to T, whatever
     * class was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceHelper = ServiceHelper()
        // The second constructor parameter keeps its default value
        return SendMoneyViewModel(
            WhatsAppRedirectUseCase(
                CheckoutDataRepositoryImp(
                    ServiceFactory.createService(SendMoneyService::class.java)
                )
            ),
            repositoryHolderUseCase = RepositoryHolderUseCase(
                AmountPickerRepositoryImp(
                    ServiceFactory.createService(AmountPickerService::class.java)
                )
            )
        ) as T
    }
}
