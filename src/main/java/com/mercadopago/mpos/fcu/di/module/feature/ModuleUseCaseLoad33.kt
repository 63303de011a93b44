/*
 * Supplies a factory that builds a new IntegrationStatusUseCase from the unqualified
 * PointRepository binding, resolved on every call.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.IntegrationStatusUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Shares its only dependency with moduleUseCaseLoad32; the DiScope argument is unused.
 */
internal val moduleUseCaseLoad33: ((DiScope) -> IntegrationStatusUseCase) = {
    IntegrationStatusUseCase(
            DiContainer.registry.resolve(PointRepository::class.java, null) as PointRepository
    )
}
