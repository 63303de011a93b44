/*
 * Supplies a factory that builds a new SessionInitializerUseCase from the unqualified
 * SettingsRepository and PixKeyRepository bindings; its output type is one of the two inputs
 * moduleUseCaseLoad29 resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionInitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The registry is fetched once and used for both lookups, in constructor order: settings first,
 * then the Pix key repository, so the first failing cast prevents the second lookup.
 */
internal val moduleUseCaseLoad22: ((DiScope) -> SessionInitializerUseCase) = {
    val registry = DiContainer.registry
    SessionInitializerUseCase(
            registry.resolve(SettingsRepository::class.java, null) as SettingsRepository,
                registry.resolve(PixKeyRepository::class.java, null) as PixKeyRepository

    )
}
