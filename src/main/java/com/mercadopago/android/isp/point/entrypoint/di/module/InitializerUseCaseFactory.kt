/*
 * Assembles an InitializerUseCase from two repositories looked up in the shared service locator. A
 * fresh use case is constructed on each call, with the session repository as the first argument
 * and the config repository as the second.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.usecases.initializer.InitializerUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object InitializerUseCaseFactory : (DiScope) -> InitializerUseCase {
    override fun invoke(it: DiScope): InitializerUseCase {
        // Both lookups use hard casts, so a missing or mistyped entry throws before the use case
        // is built.
        val sessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null) as SessionRepository
        val configRepository =
            DiContainer.serviceLocator.get(ConfigRepository::class.java, null) as ConfigRepository

        return InitializerUseCase(sessionRepository, configRepository)
    }
}
