/*
 * Builds a CoreFetchUseCase on each invoke from the write-chip-transaction model and the payment
 * repository in ServiceLocator.instance, although the use case itself is imported from the core
 * domain package.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.core.domain.usecase.CoreFetchUseCase
import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.PaymentRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal class CoreFetchUseCaseFactory : () -> CoreFetchUseCase {
    override fun invoke(): CoreFetchUseCase {
        return CoreFetchUseCase(
            chipTransactionModel = ServiceLocator.instance.get<WriteChipTransactionModel>(),
            paymentRepository = ServiceLocator.instance.get<PaymentRepository>()
        )
    }
}
