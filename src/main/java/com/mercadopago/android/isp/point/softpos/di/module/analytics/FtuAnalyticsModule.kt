/*
 * Registers three analytics trackers with the module's dependency container and exposes each one
 * through a DependencyDelegate that other modules call get() on. FtuTracker and AnalyticsTracker
 * are factories, so each resolution builds a new object, while FtuTracking is a single that is
 * shared after its first creation. Each definition runs only when it is resolved, through a
 * wrapper that hands it the container's resolver.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsDataModule
import com.mercadopago.android.isp.point.softpos.di.module.data.FtuDataModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.FtuTracking
import com.mercadopago.payment.flow.fcu.module.ftunewpayment.FtuTracker
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import org.koin.core.qualifier.StringQualifier

object FtuAnalyticsModule : DependencyModule() {
    /**
     * Resolves FtuTracker. Because it is a val with no initializer, Kotlin requires the init block
     * to assign it.
     */
    val ftuNewPaymentAnalytics: DependencyDelegate

    /**
     * Resolves AnalyticsTracker, which is a fresh instance on every resolution because it is
     * registered as a factory.
     */
    val paymentAnalytics: DependencyDelegate

    /**
     * Resolves the one shared FtuTracking instance.
     */
    val ftuSofPosAnalytics: DependencyDelegate

    // Each dependency is registered in the Koin module and exposed through a delegate keyed by its class.
    init {
        // The wrapper accepts this receiver lambda for its (DependencyResolver) -> T parameter,
        // because Kotlin treats the two function types as interchangeable.
        val ftuNewPaymentDefinition: DependencyResolver.() -> FtuTracker = { FtuTracker() }
        val ftuNewPaymentContainer = dependencyModuleContainer
        ftuNewPaymentContainer.addDefinition("", FtuTracker::class.java) {
            factory(StringQualifier(""), FtuNewPaymentFactoryWrapper(ftuNewPaymentDefinition, ftuNewPaymentContainer))
        }
        // The key repeats the name and class given to addDefinition, so the delegate points at
        // this definition.
        ftuNewPaymentAnalytics = DependencyDelegate(DependencyKey("", FtuTracker::class.java), this)

        // The other modules' delegates are read only when this lambda runs, so those modules are
        // not touched while this init block executes. If get() returns a different type, the as
        // cast fails with a ClassCastException.
        val paymentAnalyticsDefinition: DependencyResolver.() -> AnalyticsTracker = {
            AnalyticsTracker(
                FtuDataModule.offlineDeclineActions.get() as OfflineDeclineAction,
                CommonsDataModule.paymentLogger.get() as PaymentLogger,
                FtuPaymentDomainModule.offlineDeclineCardMapper.get() as OfflineDeclineMapper
            )
        }
        val paymentAnalyticsContainer = dependencyModuleContainer
        paymentAnalyticsContainer.addDefinition("", AnalyticsTracker::class.java) {
            factory(StringQualifier(""), PaymentAnalyticsFactoryWrapper(paymentAnalyticsDefinition, paymentAnalyticsContainer))
        }
        paymentAnalytics = DependencyDelegate(DependencyKey("", AnalyticsTracker::class.java), this)

        val ftuSofPosDefinition: DependencyResolver.() -> FtuTracking = { FtuTracking() }
        val ftuSofPosContainer = dependencyModuleContainer
        ftuSofPosContainer.addDefinition("", FtuTracking::class.java) {
            // Registered as single, unlike the two factories above, so every resolution shares one
            // FtuTracking.
            single(StringQualifier(""), definition = FtuSofPosSingleWrapper(ftuSofPosDefinition, ftuSofPosContainer))
        }
        ftuSofPosAnalytics = DependencyDelegate(DependencyKey("", FtuTracking::class.java), this)
    }
}
