/*
 * Supplies a factory that wraps the registry's unqualified DeviceRepository in a new
 * ReaderStatusUseCase each time it is invoked.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderStatusUseCase
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * A binding of another type makes the cast throw at call time.
 */
internal val moduleUseCaseLoad36: ((DiScope) -> ReaderStatusUseCase) = {
    ReaderStatusUseCase(
            DiContainer.registry.resolve(DeviceRepository::class.java, null) as DeviceRepository
    )
}
