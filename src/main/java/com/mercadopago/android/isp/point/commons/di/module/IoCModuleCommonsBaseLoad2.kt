package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.NetworkRepository
import com.mercadopago.payment.flow.fcu.core.services.FcuNetworkService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Factory for NetworkRepository. Arguments resolve left to right, NetworkHelper before
 * FcuNetworkService, in the constructor's positional order.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad2 : (DiScope) -> NetworkRepository {
    override fun invoke(it: DiScope) =
       NetworkRepository(DiProvider.container.resolve(NetworkHelper::class.java, null),DiProvider.container.resolve(FcuNetworkService::class.java, null))
}
