/*
 * Creates a PaymentDomainInteractor from the locator's WriteChipTransactionModel and
 * PaymentRepository, plus a fixed coroutine dispatcher.
 */
package com.mercadopago.selling.payment.presentation.di

import com.mercadopago.selling.data.domain.model.writechiptransaction.WriteChipTransactionModel
import com.mercadopago.selling.data.domain.repository.PaymentRepository
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.presentation.domain.PaymentDomainInteractor
import kotlinx.coroutines.Dispatchers

internal object PaymentDomainInteractorFactory : () -> PaymentDomainInteractor {
    override fun invoke(): PaymentDomainInteractor {
        val serviceLocator = ServiceLocator.instance
        // Dispatchers.IO is hard-wired instead of looked up, so supplying another dispatcher, for
        // instance in a test, means calling the constructor directly.
        return PaymentDomainInteractor(
            serviceLocator.get(WriteChipTransactionModel::class.java) as WriteChipTransactionModel,
            serviceLocator.get(PaymentRepository::class.java) as PaymentRepository,
            Dispatchers.IO
        )
    }
}
