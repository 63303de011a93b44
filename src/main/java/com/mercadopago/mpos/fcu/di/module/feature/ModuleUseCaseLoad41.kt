/*
 * Supplies a factory that builds a new ReaderUseCase around the DeviceRepository bound under the
 * null qualifier.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolved per call; a binding of another type makes the cast throw.
 */
internal val moduleUseCaseLoad41: ((DiScope) -> ReaderUseCase) = {
    ReaderUseCase(
            DiContainer.registry.resolve(DeviceRepository::class.java, null) as DeviceRepository
    )
}
