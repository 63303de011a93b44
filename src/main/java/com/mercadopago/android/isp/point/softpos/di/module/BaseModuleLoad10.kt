/*
 * Supplies the DI factory that wraps the container's SessionRepository in a new SessionUseCase.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SessionUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope argument is unused, and the repository is resolved each time the lambda runs, not when
 * it is defined.
 */
internal val baseModuleLoad10: (DiScope) -> SessionUseCase = {
    SessionUseCase(
        DiContainer.resolver.resolve(SessionRepository::class.java, null)
    )
}
