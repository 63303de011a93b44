/*
 * Supplies a factory that builds a new ReaderInitializerUseCase from a SettingsInitializerUseCase,
 * the type moduleUseCaseLoad4 builds, a StoreRepository, and a CommonsInitializerUseCase, the type
 * moduleUseCaseLoad8 builds. This puts it at the top of a chain: settings initialization itself
 * depends on device and config initializers.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.CommonsInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.ReaderInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SettingsInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.StoreRepository

/**
 * Lookups run in constructor order, settings, store, then commons, all under the null qualifier;
 * if one cast throws, the later lookups are not made.
 */
internal val moduleUseCaseLoad3: ((DiScope) -> ReaderInitializerUseCase) = {
    val registry = DiContainer.registry
    ReaderInitializerUseCase(
            registry.resolve(SettingsInitializerUseCase::class.java, null) as SettingsInitializerUseCase,
                registry.resolve(StoreRepository::class.java, null) as StoreRepository,
                registry.resolve(CommonsInitializerUseCase::class.java, null) as CommonsInitializerUseCase

    )
}
