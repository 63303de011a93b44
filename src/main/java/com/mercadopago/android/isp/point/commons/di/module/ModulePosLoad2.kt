package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.PosRepository
import com.mercadopago.android.isp.point.commons.data.service.remote.PosRemoteService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.services.PdvService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

// Dependencies come from the global container, not from the given scope.
val modulePosLoad2: (DiScope) -> PosRepository = {
    val registry = DiContainer.registry
    PosRepository(
        networkClient = registry.resolve(NetworkHelper::class.java, null),
        posRemoteService = registry.resolve(PosRemoteService::class.java, null),
        pdvService = registry.resolve(PdvService::class.java, null)
    )
}
