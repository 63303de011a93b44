/*
 * Supplies a factory that builds a new ReaderResetUseCase with no dependencies.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderResetUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope

/**
 * Nothing is resolved, so this never touches the registry.
 */
internal val moduleUseCaseLoad38: ((DiScope) -> ReaderResetUseCase) = {
    ReaderResetUseCase(

    )
}
