/*
 * Provides the PaymentRepo binding by wrapping the local advice data source from
 * CommonsRepositoryModule in an AdviceRepositoryImpl.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo

internal object AdviceRepositoryProvider : (DependencyResolver) -> PaymentRepo {

    /**
     * A new AdviceRepositoryImpl is built on each call, with its data source resolved at call
     * time.
     */
    override fun invoke(resolver: DependencyResolver): PaymentRepo = AdviceRepositoryImpl(
        localAdviceDataSource = CommonsRepositoryModule.localAdviceDataSource.resolve()
    )
}
