/*
 * Builds a PaymentHelper for the container from SoftposPaymentModule's paymentRepository, not its
 * paymentServiceRepository, viewed as a LimitRepo.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper

internal object ReversalsHelperFactory : Function1<DependencyResolver, com.mercadopago.payment.flow.fcu.helpers.PaymentHelper> {
    /**
     * Each call creates a new helper, and the resolved object must implement LimitRepo or the cast
     * throws ClassCastException.
     */
    override fun invoke(dependencyResolver: DependencyResolver): com.mercadopago.payment.flow.fcu.helpers.PaymentHelper =
        PaymentHelper(SoftposPaymentModule.paymentRepository.resolve() as LimitRepo)
}
