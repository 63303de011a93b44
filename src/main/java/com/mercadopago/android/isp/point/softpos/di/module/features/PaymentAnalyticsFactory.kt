/*
 * Builds the payment AnalyticsTracker from three SoftposPaymentModule bindings: the
 * offline-decline actions, the payment logger and the offline-decline card mapper.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker

internal object PaymentAnalyticsFactory: Function1<DependencyResolver, AnalyticsTracker> {
    /**
     * The three bindings resolve in the listed order each time a tracker is built.
     */
    override operator fun invoke(p1: DependencyResolver) = AnalyticsTracker(
        offlineDeclineAction = SoftposPaymentModule.offlineDeclineActions.resolveAs(),
        fcuPaymentLogger = SoftposPaymentModule.paymentLogger.resolveAs(),
        offlineDeclineCardMapper = SoftposPaymentModule.offlineDeclineCardMapper.resolveAs()
    )
}
