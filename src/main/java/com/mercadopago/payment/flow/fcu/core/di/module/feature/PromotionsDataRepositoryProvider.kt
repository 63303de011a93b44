package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PromotionsService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PromotionsDataRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object PromotionsDataRepositoryProvider : (DiScope) -> PromotionsDataRepository? {
    /**
     * The service and NetworkHelper are resolved when this is invoked, not when the object loads,
     * and a new repository is built per call.
     */
    override fun invoke(p1: DiScope) =
        PromotionsDataRepository(
            paymentService = DiContainer.serviceLocator.get(PromotionsService::class.java, null),
            networkClient = DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        )
}
