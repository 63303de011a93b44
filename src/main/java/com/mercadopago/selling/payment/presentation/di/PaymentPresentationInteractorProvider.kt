/*
 * Builds the PaymentPresentationInteractor from the WriteChipTransactionModel and
 * ChipTransactionRepository in the ServiceLocator, plus a coroutine dispatcher.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.ChipTransactionRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.presentation.domain.PaymentPresentationInteractor
import kotlinx.coroutines.Dispatchers

internal object PaymentPresentationInteractorProvider : () -> PaymentPresentationInteractor {
    override fun invoke(): PaymentPresentationInteractor {
        // The scope argument receives Dispatchers.IO, which is a CoroutineDispatcher rather than a
        // CoroutineScope, so any work the interactor runs on it uses the shared IO thread pool.
        // PaymentViewModelProvider requests the same WriteChipTransactionModel key.
        return PaymentPresentationInteractor(
            writeChipTransactionModel = ServiceLocator.get(WriteChipTransactionModel::class.java) as WriteChipTransactionModel,
            chipTransactionRepository = ServiceLocator.get(ChipTransactionRepository::class.java) as ChipTransactionRepository,
            scope = Dispatchers.IO
        )
    }
}
