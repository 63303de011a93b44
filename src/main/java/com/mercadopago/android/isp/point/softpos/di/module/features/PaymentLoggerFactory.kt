/*
 * Binds PaymentLogger to a PaymentLoggerImpl that needs no collaborators.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLoggerImpl

internal object PaymentLoggerFactory: Function1<DependencyResolver, PaymentLogger> {
    /**
     * The explicit return type keeps the binding typed as the PaymentLogger interface.
     */
    override operator fun invoke(p1: DependencyResolver): PaymentLogger = PaymentLoggerImpl()
}
