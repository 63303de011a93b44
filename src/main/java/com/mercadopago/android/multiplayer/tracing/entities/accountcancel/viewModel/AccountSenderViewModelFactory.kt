/*
 * Builds AccountSenderViewModel so that both use cases share a single AccountRepositoryImp over
 * the PaymentActionService taken from TracingServiceLazies.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountcancel.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.tracing.repository.AccountRepositoryImp
import com.mercadopago.android.multiplayer.tracing.service.PaymentActionService
import com.mercadopago.android.multiplayer.tracing.service.TracingServiceLazies
import com.mercadopago.android.multiplayer.tracing.usecases.AccountActionUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.AccountFormUseCase

class AccountSenderViewModelFactory : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always builds AccountSenderViewModel, so the factory is only usable
     * for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast throws if secondaryLazy holds anything other than a PaymentActionService.
        val service =
            TracingServiceLazies().secondaryLazy.value as PaymentActionService
        val repository = AccountRepositoryImp(service)
        @Suppress("UNCHECKED_CAST")
        return AccountSenderViewModel(
            AccountActionUseCase(repository),
            AccountFormUseCase(repository)
        ) as T
    }
}
