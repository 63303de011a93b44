/*
 * Supplies the ChargeRepository binding as a ReceiptRepositoryImpl built from NetworkModule's
 * receipt service and network helper.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.domain.repositories.ChargeRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal object ReceiptRepositoryProvider : (DependencyResolver) -> ChargeRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): ChargeRepository {
        // Each invoke constructs a new ReceiptRepositoryImpl. Whether callers share one instance
        // depends on how the resolver stores this provider's result.
        return ReceiptRepositoryImpl(
            NetworkModule.receiptService.get() as ReceiptService,
            NetworkModule.networkHelper.get() as NetworkHelper
        )
    }
}
