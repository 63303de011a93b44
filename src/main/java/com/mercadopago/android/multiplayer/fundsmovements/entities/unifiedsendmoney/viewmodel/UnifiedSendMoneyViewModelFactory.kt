/*
 * Builds UnifiedSendMoneyViewModel with its two use cases, each wrapping a repository over a
 * service that ServiceFactory creates. create builds this view model whatever class is requested,
 * so the provider should only ask this factory for UnifiedSendMoneyViewModel. Each create call
 * makes fresh services and repositories, and nothing is cached between calls.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.viewmodel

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

class UnifiedSendMoneyViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The cast is unchecked because T is erased at runtime, so it compiles for any requested
        // type.
        @Suppress("UNCHECKED_CAST")
        return UnifiedSendMoneyViewModel(
            checkoutDataUseCase = WhatsAppRedirectUseCase(providesRepository()),
            amountPickerUseCase = RepositoryHolderUseCase(providesAmountPickerRepository())
        ) as T
    }

    /**
     * Checkout repository backed by SendMoneyService; the view model reaches its getCheckoutData
     * through the WhatsAppRedirectUseCase built above.
     */
    private fun providesRepository(): CheckoutDataRepositoryImp {
        val service = ServiceFactory.createService(SendMoneyService::class.java)

        return CheckoutDataRepositoryImp(service)
    }

    /**
     * Amount picker repository over AmountPickerService, handed to the parent calculator view
     * model through RepositoryHolderUseCase.
     */
    private fun providesAmountPickerRepository(): AmountPickerRepositoryImp {
        val helperService = ServiceHelper()
        val service = ServiceFactory.createService(AmountPickerService::class.java)

        return AmountPickerRepositoryImp(
                remoteService = service
        )
    }
}
