/*
 * Builds RefundsCollectorViewModel for ViewModelProvider, whatever modelClass is passed, and casts
 * it to T. On each create call, both use cases share one repository, built on the primary service
 * from TracingServiceLazies.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcollector.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mercadopago.android.multiplayer.tracing.repository.RefundsRepositoryImp
import com.mercadopago.android.multiplayer.tracing.service.TracingServiceLazies
import com.mercadopago.android.multiplayer.tracing.usecases.RefundConfirmationUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.RefundResolveUseCase

class RefundsCollectorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RefundsRepositoryImp(TracingServiceLazies().primaryLazy.value)
        return RefundsCollectorViewModel(
            getInfoCollectorUseCase = RefundResolveUseCase(repository),
            resolveRequestUseCase = RefundConfirmationUseCase(repository),
        ) as T
    }
}
