/*
 * Each invocation builds a new FcuDomainRepository from a NetworkHelper and an FcuPaymentService.
 * Both are taken from the global DiProvider container, each looked up by class with a null second
 * argument.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.services.FcuPaymentService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiProvider
import com.mercadopago.payment.flow.fcu.domain.repositories.FcuDomainRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * Factory for FcuDomainRepository. NetworkHelper is resolved first and FcuPaymentService second,
 * matching the constructor's positional order.
 */
@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad4 : (DiScope) -> FcuDomainRepository {
    /**
     * If either lookup throws, the exception propagates out of invoke and no repository is
     * created.
     */
    override fun invoke(it: DiScope) =
       FcuDomainRepository(DiProvider.container.resolve(NetworkHelper::class.java, null),DiProvider.container.resolve(FcuPaymentService::class.java, null))
}
