/*
 * Supplies a factory that builds a new CardStateInitializerUseCase from the CardRepository bound
 * under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.CardStateInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CardRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope argument is ignored; a binding of the wrong type makes the cast throw when this
 * runs.
 */
internal val moduleUseCaseLoad23: ((DiScope) -> CardStateInitializerUseCase) = {
    CardStateInitializerUseCase(
            DiContainer.registry.resolve(CardRepository::class.java, null) as CardRepository
    )
}
