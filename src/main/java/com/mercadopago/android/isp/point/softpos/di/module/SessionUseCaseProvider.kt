/*
 * Builds a new SessionUseCase on every invocation, backed by the SessionRepository resolved from
 * the global DiContainer service locator. That binding must be registered before the use case is
 * first requested.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SessionUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object SessionUseCaseProvider : Function1<DiScope, SessionUseCase> {

    override fun invoke(it: DiScope): SessionUseCase {
        return SessionUseCase(
            repository = DiContainer.serviceLocator.resolve(SessionRepository::class.java, null),
        )
    }
}
