package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsDataRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkClient

internal object PromotionsDataRepositoryProvider : (DiScope) -> PromotionsDataRepository? {
    /**
     * The service and NetworkClient are resolved when this is invoked, not when the object loads,
     * and a new repository is built per call.
     */
    override fun invoke(p1: DiScope) =
        PromotionsDataRepository(
            paymentService = DiContainer.serviceLocator.get(PromotionsService::class.java, null),
            networkClient = DiContainer.serviceLocator.get(NetworkClient::class.java, null)
        )
}
