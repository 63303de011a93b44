/*
 * Creates a PaymentServicesRepositoryImpl, typed as PaymentRepository. It combines the
 * payment-attempt service, payment service and network helper from SoftposNetworkModule with the
 * analytics tracker and payment logger from SoftposPaymentModule.
 */
package com.mercadopago.android.isp.point.softpos.di.module.features

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.commons.SoftposNetworkModule
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl

internal object PaymentServicesRepositoryFactory: Function1<DependencyResolver, PaymentRepository> {
    /**
     * The integration service comes from the paymentAttemptService binding. The paymentService
     * binding used here is the same module property the settings repository receives as its
     * paymentSettingsService.
     */
    override operator fun invoke(p1: DependencyResolver): PaymentRepository = PaymentServicesRepositoryImpl(
        integrationService = SoftposNetworkModule.paymentAttemptService.resolveAs(),
        paymentService = SoftposNetworkModule.paymentService.resolveAs(),
        networkHelper = SoftposNetworkModule.networkHelper.resolveAs(),
        paymentAnalytics = SoftposPaymentModule.paymentAnalytics.resolveAs(),
        fcuPaymentLogger = SoftposPaymentModule.paymentLogger.resolveAs()
    )
}
