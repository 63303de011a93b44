/*
 * Supplies a factory that builds a new ReaderDataUseCase from the DeviceRepository bound under the
 * null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderDataUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The DiScope parameter is ignored; the lookup runs per call.
 */
internal val moduleUseCaseLoad35: ((DiScope) -> ReaderDataUseCase) = {
    ReaderDataUseCase(
            DiContainer.registry.resolve(DeviceRepository::class.java, null) as DeviceRepository
    )
}
