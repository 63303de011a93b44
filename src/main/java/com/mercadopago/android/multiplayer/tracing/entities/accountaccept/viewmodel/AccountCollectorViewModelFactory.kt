/*
 * Builds an AccountCollectorViewModel from a fresh TracingServiceLazies, an AccountRepositoryImp
 * over its secondary service, and two use cases that share that one repository. Each create call
 * builds a new object graph, ignores modelClass and casts the result to T.
 */
package com.mercadopago.android.multiplayer.tracing.entities.accountaccept.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.tracing.repository.AccountRepositoryImp
import com.mercadopago.android.multiplayer.tracing.service.TracingServiceLazies
import com.mercadopago.android.multiplayer.tracing.service.PaymentActionService
import com.mercadopago.android.multiplayer.tracing.usecases.AccountCancelUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.AccountFormUseCase

class AccountCollectorViewModelFactory() : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        val tracingRetrofitLazies: TracingServiceLazies = TracingServiceLazies()
        // The cast to PaymentActionService throws ClassCastException if secondaryLazy holds some
        // other type.
        val repo = AccountRepositoryImp(tracingRetrofitLazies.secondaryLazy.value as PaymentActionService)
        return AccountCollectorViewModel(
            AccountCancelUseCase(repo),
            AccountFormUseCase(repo)
        ) as T
    }
}
