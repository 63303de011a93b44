package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService3
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * pdvService is resolved by the PdvService3 class. Like NetworkHelper, it must be registered
 * before this runs, or the cast throws.
 */
internal val cardRepositoryFactory: (DiScope) -> CardRepository = {
    CardRepository(
        networkClient = DiContainer.serviceLocator.resolve(NetworkHelper::class.java, null) as NetworkHelper,
        pdvService = DiContainer.serviceLocator.resolve(PdvService3::class.java, null) as PdvService3
    )
}
