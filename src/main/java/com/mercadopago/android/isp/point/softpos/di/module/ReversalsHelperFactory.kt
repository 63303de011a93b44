/*
 * Builds a PaymentHelper around the payment repository of CommonsRepositoryModule, which is handed
 * over as a LimitRepo. The cast throws if that repository does not implement it.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper

internal object ReversalsHelperFactory: (DependencyResolver) -> PaymentHelper {

    override fun invoke(dependencyResolver: DependencyResolver): PaymentHelper {
        return CommonsRepositoryModule.paymentRepository.get().let {
            PaymentHelper(it as LimitRepo)
        }
    }
}
