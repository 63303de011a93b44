/*
 * Supplies a factory that builds a new OtaUpdateUseCase with no dependencies.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.update.useCase.OtaUpdateUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * No lookup happens, so the registry is not involved.
 */
internal val moduleUseCaseLoad40: ((DiScope) -> OtaUpdateUseCase) = {
    OtaUpdateUseCase(

    )
}
