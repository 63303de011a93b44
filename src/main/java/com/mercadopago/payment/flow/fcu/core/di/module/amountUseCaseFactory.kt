/*
 * Builds an AmountUseCase on demand from the AmountRepository interface binding in
 * DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.AmountRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase

/**
 * The scope argument is never read. If no AmountRepository is registered, the cast throws before
 * construction.
 */
internal val amountUseCaseFactory: (DiScope) -> AmountUseCase = {
    AmountUseCase(
        amountRepository = DiContainer.serviceLocator.resolve(AmountRepository::class.java, null) as AmountRepository,
    )
}
