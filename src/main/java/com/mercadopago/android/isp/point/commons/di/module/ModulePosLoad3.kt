package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.PdvRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

// Dependencies come from the global container, not from the given scope.
val modulePosLoad3: (DiScope) -> PdvRepository = {
    val registry = DiContainer.registry
    PdvRepository(
        pdvService = registry.resolve(PdvService::class.java, null),
        networkClient = registry.resolve(NetworkHelper::class.java, null)
    )
}
