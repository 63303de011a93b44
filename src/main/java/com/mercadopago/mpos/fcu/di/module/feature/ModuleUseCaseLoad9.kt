/*
 * Supplies a factory that builds a new CardInitializerUseCase from the UserRepository bound under
 * the null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.CardInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The same UserRepository lookup feeds moduleUseCaseLoad11; the DiScope argument is ignored.
 */
internal val moduleUseCaseLoad9: ((DiScope) -> CardInitializerUseCase) = {
    CardInitializerUseCase(
            DiContainer.registry.resolve(UserRepository::class.java, null) as UserRepository
    )
}
