/*
 * Supplies a factory that builds a new InitializerUseCase from the unqualified SessionRepository
 * and ConfigRepository bindings in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.InitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The registry is read once per call; SessionRepository resolves before ConfigRepository, so a
 * failure on the first skips the second.
 */
internal val moduleUseCaseLoad42: ((DiScope) -> InitializerUseCase) = {
    val registry = DiContainer.registry
    InitializerUseCase(
        registry.resolve(SessionRepository::class.java, null) as SessionRepository,
            registry.resolve(ConfigRepository::class.java, null) as ConfigRepository

    )
}
