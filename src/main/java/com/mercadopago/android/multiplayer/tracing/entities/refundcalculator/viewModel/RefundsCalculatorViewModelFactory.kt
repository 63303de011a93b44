/*
 * Builds the refunds calculator view model by wiring two service, repository and use case chains:
 * one for refund requests and one for the amount picker used by the abstract calculator base.
 */
package com.mercadopago.android.multiplayer.tracing.entities.refundcalculator.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.multiplayer.commons.core.model.ServiceFactory
import com.mercadopago.android.multiplayer.commons.repository.AmountPickerRepositoryImp
import com.mercadopago.android.multiplayer.commons.service.AmountPickerService
import com.mercadopago.android.multiplayer.commons.service.ServiceHelper
import com.mercadopago.android.multiplayer.commons.usecase.RepositoryHolderUseCase
import com.mercadopago.android.multiplayer.tracing.repository.RefundsRepositoryImp
import com.mercadopago.android.multiplayer.tracing.service.RefundService
import com.mercadopago.android.multiplayer.tracing.service.TracingServiceLazies
import com.mercadopago.android.multiplayer.tracing.usecases.RefundRequestUseCase

class RefundsCalculatorViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new TracingServiceLazies is created on every create call, and its lazy service is read
        // at once.
        val refundService: RefundService = TracingServiceLazies().serviceLazy.value
        val refundsRepository = RefundsRepositoryImp(refundService)
        val refundRequestUseCase = RefundRequestUseCase(refundsRepository)

        val serviceFactory: ServiceHelper = ServiceHelper()
        val amountPickerService: AmountPickerService = ServiceFactory.createService(AmountPickerService::class.java)
        val amountPickerRepository = AmountPickerRepositoryImp(amountPickerService)
        val amountPickerUseCase = RepositoryHolderUseCase(amountPickerRepository)

        // The result is cast to T without checking modelClass, so asking this factory for any
        // other view model class fails with ClassCastException at the caller.
        return RefundsCalculatorViewModel(refundRequestUseCase, amountPickerUseCase) as T
    }
}
