/*
 * Supplies a factory that builds a new UserInitializerUseCase from the UserRepository bound in
 * DiContainer.registry under the null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.UserInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The cast runs when the factory is invoked, so a wrong binding throws then, not at load.
 */
internal val moduleUseCaseLoad11: ((DiScope) -> UserInitializerUseCase) = {
    UserInitializerUseCase(
            DiContainer.registry.resolve(UserRepository::class.java, null) as UserRepository
    )
}
