/*
 * Builds EnterPinRepositoryUseCase on the PaymentRepository from the service locator;
 * EnterPinTransactionUseCaseProvider resolves the same type, so both use cases depend on that
 * repository.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.domain.usecase.EnterPinRepositoryUseCase
import com.mercadopago.selling.data.domain.repository.PaymentRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal object EnterPinRepositoryUseCaseProvider : () -> EnterPinRepositoryUseCase {

    override fun invoke() = EnterPinRepositoryUseCase(
        repository = ServiceLocator.instance.resolve(PaymentRepository::class.java)
    )
}
