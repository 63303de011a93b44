/*
 * Supplies the PaymentRepository binding as a PaymentServicesRepositoryImpl. It combines two
 * network services and the network helper from NetworkModule, the payment analytics tracker from
 * FtuAnalyticsModule and the payment logger from CommonsDataModule. Resolving it therefore pulls
 * in the network, analytics and data modules together.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.analytics.FtuAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.network.NetworkModule
import com.mercadopago.payment.flow.fcu.core.services.IntegrationService
import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentRepository
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger

internal object PaymentServicesRepositoryProvider : (DependencyResolver) -> PaymentRepository {
    override operator fun invoke(dependencyResolver: DependencyResolver): PaymentRepository {
        // Two separate NetworkModule bindings feed the first two parameters: paymentAttemptService
        // cast to IntegrationService, and paymentService cast to PaymentService. The tracker and
        // logger are taken from their modules, and each cast throws ClassCastException if a module
        // holds another type.
        return PaymentServicesRepositoryImpl(
            NetworkModule.paymentAttemptService.get() as IntegrationService,
            NetworkModule.paymentService.get() as PaymentService,
            NetworkModule.networkHelper.get() as NetworkHelper,
            FtuAnalyticsModule.paymentAnalytics.get() as PaymentAnalyticsTracker,
            CommonsDataModule.paymentLogger.get() as PaymentLogger
        )
    }
}
