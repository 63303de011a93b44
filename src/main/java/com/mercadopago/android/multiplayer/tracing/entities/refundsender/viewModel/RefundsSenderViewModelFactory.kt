/*
 * Builds a RefundsSenderViewModel whose two use cases share one RefundsRepositoryImp, backed by
 * the primary lazy service value. Each create call makes a new repository. modelClass is ignored
 * and the result is cast unchecked to T, so this factory fits only requests for
 * RefundsSenderViewModel.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundsender.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.tracing.repository.RefundsRepositoryImp
import com.mercadopago.android.multiplayer.tracing.service.TracingServiceLazies
import com.mercadopago.android.multiplayer.tracing.usecases.RefundFormUseCase
import com.mercadopago.android.multiplayer.tracing.usecases.RefundRequestUseCase

internal class RefundsSenderViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = RefundsRepositoryImp(TracingServiceLazies().primaryLazy.value)
        return RefundsSenderViewModel(
            RefundFormUseCase(
                repository
            ),
            RefundRequestUseCase(
                repository
            )
        ) as T
    }
}
