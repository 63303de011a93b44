/*
 * Supplies a factory that builds a new SettingsInitializerUseCase from five unqualified bindings:
 * the device and config initializer use cases built by moduleUseCaseLoad7 and moduleUseCaseLoad5,
 * plus initialization, flow state and additional-initializer dependencies. Its output is what
 * moduleUseCaseLoad3 resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.mpos.fcu.domain.usecases.initializer.AdditionalInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.ConfigInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitializerUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SettingsInitializerUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.initialization.InitializationRepository

/**
 * One registry reference serves all five lookups, which run in constructor order. For example, if
 * the InitializationRepository cast throws, the config, flow-state and additional lookups are
 * never made. Keep argument order in sync with the constructor.
 */
internal val moduleUseCaseLoad4: ((DiScope) -> SettingsInitializerUseCase) = {
    val registry = DiContainer.registry
    SettingsInitializerUseCase(
        registry.resolve(DeviceInitializerUseCase::class.java, null) as DeviceInitializerUseCase,
        registry.resolve(InitializationRepository::class.java, null) as InitializationRepository,
        registry.resolve(ConfigInitializerUseCase::class.java, null) as ConfigInitializerUseCase,
        registry.resolve(FlowStateRepository::class.java, null) as FlowStateRepository,
        registry.resolve(AdditionalInitializerUseCase::class.java, null) as AdditionalInitializerUseCase
    )
}
