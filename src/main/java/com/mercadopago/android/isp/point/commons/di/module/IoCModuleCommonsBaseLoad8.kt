package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuConfigService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider
import com.mercadopago.payment.flow.fcu.domain.repositories.AccountRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Factory for AccountRepository. NetworkHelper is resolved before FcuConfigService, and both go in
 * the constructor's positional order.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad8 : (DiScope) -> AccountRepository {
    override fun invoke(it: DiScope) =
       AccountRepository(DiProvider.container.resolve(NetworkHelper::class.java, null),DiProvider.container.resolve(FcuConfigService::class.java, null))
}
