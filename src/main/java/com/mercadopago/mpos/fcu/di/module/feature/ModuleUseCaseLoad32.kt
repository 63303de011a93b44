/*
 * Supplies a factory that builds a new IntegrationUseCase around the PointRepository bound under
 * the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.repository.PointRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.IntegrationUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The same PointRepository lookup feeds moduleUseCaseLoad33.
 */
internal val moduleUseCaseLoad32: ((DiScope) -> IntegrationUseCase) = {
    IntegrationUseCase(
            DiContainer.registry.resolve(PointRepository::class.java, null) as PointRepository
    )
}
