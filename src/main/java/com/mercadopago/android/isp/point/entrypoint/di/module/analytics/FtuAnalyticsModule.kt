/*
 * Registers three analytics dependencies with the module's dependency container and exposes each
 * through a delegate that other modules read. Each property's run block pairs a private builder
 * function with a factory definition, so a resolution calls the builder again and gets a new
 * instance. ChooserAnalytics and FtuTracker need no collaborators, while AnalyticsTracker is
 * assembled from objects pulled from the data and domain modules when it is built.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.analytics

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.entrypoint.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.entrypoint.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.entrypoint.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics
import com.mercadopago.payment.flow.fcu.module.ftunewpayment.FtuTracker
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import org.koin.core.qualifier.StringQualifier

/**
 * Kotlin initializes this object on first access, running the property blocks in declaration
 * order, so all three definitions are added before any delegate here is handed out.
 */
internal object FtuAnalyticsModule : DependencyModule() {

    // Each dependency is registered as a Koin factory in the module container
    // and exposed through a delegate keyed by its class.
    val chooserPaymentAnalytics = run {
        // Holding the private builder as a function value lets the factory lambda defer the actual
        // construction until a resolution happens.
        val function: (DependencyResolver) -> ChooserAnalytics = ::resolveChooserAnalytics
        val container = dependencyModuleContainer
        container.addDefinition("", ChooserAnalytics::class.java) {
            factory(StringQualifier("")) { function(container.resolver) }
        }
        // The key uses the same empty name and class as the addDefinition call above it.
        DependencyDelegate(DependencyKey("", ChooserAnalytics::class.java), this)
    }

    val ftuNewPaymentAnalytics = run {
        val function: (DependencyResolver) -> FtuTracker = ::resolveFtuNewPaymentAnalytics
        val container = dependencyModuleContainer
        container.addDefinition("", FtuTracker::class.java) {
            factory(StringQualifier("")) { function(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", FtuTracker::class.java), this)
    }

    val paymentAnalytics = run {
        val function: (DependencyResolver) -> AnalyticsTracker = ::resolvePaymentAnalytics
        val container = dependencyModuleContainer
        container.addDefinition("", AnalyticsTracker::class.java) {
            factory(StringQualifier("")) { function(container.resolver) }
        }
        DependencyDelegate(DependencyKey("", AnalyticsTracker::class.java), this)
    }

    private fun resolveChooserAnalytics(dependencyResolver: DependencyResolver): ChooserAnalytics {
        return ChooserAnalytics()
    }

    private fun resolveFtuNewPaymentAnalytics(dependencyResolver: DependencyResolver): FtuTracker {
        return FtuTracker()
    }

    /**
     * Each collaborator comes from another module's delegate at build time, which initializes that
     * module if needed; a delegate returning some other type makes its cast throw
     * ClassCastException.
     */
    private fun resolvePaymentAnalytics(dependencyResolver: DependencyResolver): AnalyticsTracker {
        return AnalyticsTracker(
            offlineDeclineAction = FtuDataModule.offlineDeclineActions.get() as OfflineDeclineAction,
            paymentLogger = CommonsDataModule.paymentLogger.get() as PaymentLogger,
            offlineDeclineMapper = FtuPaymentDomainModule.offlineDeclineCardMapper.get() as OfflineDeclineMapper
        )
    }
}
