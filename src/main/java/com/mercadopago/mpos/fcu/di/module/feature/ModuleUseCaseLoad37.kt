/*
 * Supplies a factory that builds a new ReaderConfigUseCase from the unqualified DeviceRepository
 * and FlowStateRepository bindings in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderConfigUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.domain.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The registry is fetched once per call; DeviceRepository resolves first, so a failing cast there
 * skips the FlowStateRepository lookup.
 */
internal val moduleUseCaseLoad37: ((DiScope) -> ReaderConfigUseCase) = {
    val registry = DiContainer.registry
    ReaderConfigUseCase(
        registry.resolve(DeviceRepository::class.java, null) as DeviceRepository,
            registry.resolve(FlowStateRepository::class.java, null) as FlowStateRepository

    )
}
