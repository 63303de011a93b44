/*
 * Creates EnterPinTransactionUseCase over the PaymentRepository resolved from the service locator,
 * the same type that EnterPinRepositoryUseCaseProvider resolves for its own use case.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinTransactionUseCase
import com.mercadopago.selling.data.domain.repository.PaymentRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinTransactionUseCaseProvider : () -> EnterPinTransactionUseCase {

    override fun invoke() = EnterPinTransactionUseCase(
        repository = ServiceLocator.instance.resolve(PaymentRepository::class.java)
    )
}
