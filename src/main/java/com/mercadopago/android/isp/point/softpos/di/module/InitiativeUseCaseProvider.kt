/*
 * Builds an InitiativeUseCase from the process-wide DiContainer service locator rather than from
 * the scope passed in. The logger and initiative repository bindings must already be registered
 * there when this provider runs.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.mercadopago.android.isp.point.commons.domain.repository.InitiativeRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.InitiativeUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object InitiativeUseCaseProvider : Function1<DiScope, InitiativeUseCase> {

    /**
     * The scope argument is unused, and each call constructs a new use case.
     */
    override fun invoke(it: DiScope): InitiativeUseCase {
        val provider = DiContainer.serviceLocator

        return InitiativeUseCase(
            logger = provider.resolve(LoggerRepository::class.java, null),
            initiativeRepository = provider.resolve(InitiativeRepository::class.java, null)
        )
    }
}
