package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetOtaUpdateInitiativeUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The GetOtaUpdateInitiativeUseCase binding of MiscFeatureModule (DiFactoryFunction(22)). The
 * scope argument is ignored.
 */
object GetOtaUpdateInitiativeUseCaseProvider : (DiScope) -> GetOtaUpdateInitiativeUseCase {

    override fun invoke(it: DiScope): GetOtaUpdateInitiativeUseCase {
        val serviceLocator = DiContainer.serviceLocator
        return GetOtaUpdateInitiativeUseCase(
            igniteUseCase = serviceLocator.get(IgniteUseCase::class.java, null),
            sessionRepository = serviceLocator.get(SessionInfoSource::class.java, null)
        )
    }
}
