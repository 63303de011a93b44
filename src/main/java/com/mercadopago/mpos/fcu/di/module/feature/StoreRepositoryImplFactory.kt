/*
 * Builds a StoreRepositoryImpl from the PdvStoreService and the NetworkHelper, both resolved
 * through the global service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.repositories.StoreRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvStoreService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

object StoreRepositoryImplFactory : (DiScope) -> StoreRepositoryImpl {
    /**
     * The DiScope parameter is ignored, and each call constructs a separate repository.
     */
    override fun invoke(it: DiScope): StoreRepositoryImpl {
        // The third constructor parameter keeps its default value
        return StoreRepositoryImpl(
            DiContainer.serviceLocator.get(PdvStoreService::class.java, null),
            DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
        )
    }
}
