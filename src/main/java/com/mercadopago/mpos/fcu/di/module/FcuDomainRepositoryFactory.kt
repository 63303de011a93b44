/*
 * Builds an FcuDomainRepository from the NetworkHelper and FcuPaymentService held by the shared
 * DiContainer service locator; the DiScope argument is not read.
 */
package com.mercadopago.mpos.fcu.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuPaymentService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.FcuDomainRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object FcuDomainRepositoryFactory : Function1<DiScope, FcuDomainRepository> {
    override fun invoke(it: DiScope) = DiContainer.serviceLocator.run {
        // NetworkHelper is passed as networkClient, and a null or mistyped resolve result makes
        // either cast throw.
        FcuDomainRepository(
            networkClient = resolve(NetworkHelper::class.java, null) as NetworkHelper,
            paymentService = resolve(FcuPaymentService::class.java, null) as FcuPaymentService
        )
    }
}
