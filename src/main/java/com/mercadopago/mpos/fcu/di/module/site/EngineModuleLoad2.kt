/*
 * Builds IdealPairingNavigation for the DI container from the session repository and
 * InitializerUseCase2 in the global service locator. The scope argument is never read, and every
 * call constructs a new navigation object.
 */
package com.mercadopago.mpos.fcu.di.module.site

import com.mercadopago.mpos.fcu.domain.usecases.initializer.InitializerUseCase2
import com.mercadopago.mpos.fcu.navigation.idealPairing.IdealPairingNavigation
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import kotlin.jvm.functions.Function1

internal object EngineModuleLoad2 : Function1<DiScope, IdealPairingNavigation> {

    override fun invoke(
        it: DiScope
    ): IdealPairingNavigation {
        return IdealPairingNavigation(
            sessionRepository = DiContainer.serviceLocator.get(
                SessionRepository::class.java,
                null
            ),
            initializerUseCase = DiContainer.serviceLocator.get(InitializerUseCase2::class.java, null)
        )
    }
}
