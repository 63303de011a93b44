/*
 * Builds an IgniteDataSource around the InitiativeUseCase taken from the global service locator,
 * and the scope argument is not used.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.ignite.IgniteDataSource
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.InitiativeUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object CongratsIgniteDataSourceProvider : (DiScope) -> IgniteDataSource {

    override fun invoke(
        scope: DiScope
    ): IgniteDataSource {
        // Looked up by InitiativeUseCase, the type that CongratsInitiativeUseCaseProvider in this
        // package produces.
        val congratsInitiativeUseCase: InitiativeUseCase =
            DiContainer.serviceLocator.get(InitiativeUseCase::class.java, null)
        return IgniteDataSource(congratsInitiativeUseCase)
    }
}
