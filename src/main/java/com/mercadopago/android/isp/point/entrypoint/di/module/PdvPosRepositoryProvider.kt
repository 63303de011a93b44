package com.mercadopago.android.isp.point.entrypoint.di.module

import com.mercadopago.mpos.fcu.domain.repositories.PdvPosRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Bound as the PosRepository implementation by OnboardingCallbackPresenterProvider. It ignores the
 * scope and reads PdvService and NetworkHelper from the global locator when invoked.
 */
object PdvPosRepositoryProvider : (DiScope) -> PdvPosRepository {

    override fun invoke(it: DiScope): PdvPosRepository {
        val pdvService = DiContainer.serviceLocator.resolve(PdvService::class.java, null)
        val pdvServiceClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null)
        return PdvPosRepository(pdvService, pdvServiceClient)
    }
}
