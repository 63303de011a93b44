/*
 * Supplies a factory that builds a new OtaUpdateStateUseCase around the SessionRepository bound
 * under the null qualifier in DiContainer.registry.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OtaUpdateStateUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * SessionRepository is resolved the same way by moduleUseCaseLoad8 and moduleUseCaseLoad42.
 */
internal val moduleUseCaseLoad39: ((DiScope) -> OtaUpdateStateUseCase) = {
    OtaUpdateStateUseCase(
            DiContainer.registry.resolve(SessionRepository::class.java, null) as SessionRepository
    )
}
