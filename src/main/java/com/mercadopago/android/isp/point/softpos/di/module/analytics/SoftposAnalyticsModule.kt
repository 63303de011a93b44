/*
 * Declares how each analytics object of the SoftPOS flow is built, with one DependencyDelegate
 * property per tracker on a Kotlin object, so each construction lambda belongs to one named field.
 * Most trackers are built with no arguments. Four take a dependency obtained by calling a delegate
 * of another module (CommonsRepositoryModule or SoftposModule) and casting the result to the type
 * their constructor needs. Sixteen entries use single and two use factory.
 */
package com.mercadopago.android.isp.point.softpos.di.module.analytics

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.presentation.congrats.analytics.CongratsTracker
import com.mercadopago.android.isp.point.commons.presentation.features.pos.analytics.PosAnalytics
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.analytics.CarouselTracking
import com.mercadopago.android.isp.point.softpos.commons.presentation.installments.SoftPosInstallmentsAnalytics
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.KeystoreAnalytics
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.GetSoftposFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CalculatorPaymentAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.CalculatorViewAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposAttestationAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposCardTypeAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposErrorAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.SoftposInstallAnalytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.analytics.IdentificationAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmTrafficManagerImpl
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficDataStore
import com.mercadopago.payment.flow.fcu.module.utm.model.TrafficRepository

// Registers the analytics trackers of the SoftPOS flow in the dependency container.
object SoftposAnalyticsModule : DependencyModule() {

    val sendSmsAnalytics: DependencyDelegate =
        single {
            // The fully qualified name is needed because the simple name AnalyticsTracker is
            // imported from the softpos ttp analytics package and used by splashCongratsAnalytics.
            // This entry builds the different class of that name from the fcu core analytics
            // package.
            com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker()
        }

    /**
     * One of the two entries declared with factory instead of single; the other is
     * softPosCalculatorPaymentAnalytics.
     */
    val securityCapabilityAnalytics: DependencyDelegate =
        factory {
            KeystoreAnalytics()
        }

    val congratsAnalytics: DependencyDelegate =
        single {
            CongratsTracker()
        }

    val identificationAnalytics: DependencyDelegate =
        single {
            IdentificationAnalytics()
        }

    val carouselAnalytics: DependencyDelegate =
        single {
            CarouselTracking()
        }

    val getPaymentMethodsFunctionActionAnalytics: DependencyDelegate =
        single {
            PaymentAnalyticsTracker()
        }

    val viewErrorAnalytics: DependencyDelegate =
        single {
            ErrorAnalytics()
        }

    val softPosInstallmentsAnalytics: DependencyDelegate =
        single {
            // The as cast is checked only at run time. If the payment repository from
            // CommonsRepositoryModule is not a LimitRepo, building this tracker throws
            // ClassCastException rather than failing at compile time.
            SoftPosInstallmentsAnalytics(CommonsRepositoryModule.paymentRepository() as LimitRepo)
        }

    val trafficAnalyticsDelegate: DependencyDelegate =
        single<TrafficDataStore> {
            // Same run-time cast pattern as softPosInstallmentsAnalytics, here applied to the
            // traffic repository.
            UtmTrafficManagerImpl(CommonsRepositoryModule.trafficRepository() as TrafficRepository)
        }

    val splashCongratsAnalytics: DependencyDelegate =
        single {
            // This is the imported softpos ttp AnalyticsTracker, not the fcu core class built for
            // sendSmsAnalytics.
            AnalyticsTracker()
        }

    val signatureAnalytics: DependencyDelegate =
        single {
            SignatureAnalytics()
        }

    val cardReaderAnalytics: DependencyDelegate =
        single {
            SoftposErrorAnalytics()
        }

    val softPosNewPaymentAnalytics: DependencyDelegate =
        single {
            // This entry, softPosCardTypeAnalytics and softPosCalculatorPaymentAnalytics all take
            // the same flow use case from SoftposModule, each cast to GetSoftposFlowUseCase. A
            // wrong type only surfaces, as ClassCastException, when the tracker is built.
            CalculatorPaymentAnalytics(SoftposModule.sdkSoftPosFlowSelectedUseCase() as GetSoftposFlowUseCase)
        }

    val softPosCardTypeAnalytics: DependencyDelegate =
        single {
            SoftposCardTypeAnalytics(SoftposModule.sdkSoftPosFlowSelectedUseCase() as GetSoftposFlowUseCase)
        }

    val attestationAnalytics: DependencyDelegate =
        single {
            SoftposAttestationAnalytics()
        }

    /**
     * Declared with factory, like securityCapabilityAnalytics, while its two siblings that take
     * the same use case are declared with single.
     */
    val softPosCalculatorPaymentAnalytics: DependencyDelegate =
        factory {
            CalculatorViewAnalytics(SoftposModule.sdkSoftPosFlowSelectedUseCase() as GetSoftposFlowUseCase)
        }

    val prePaymentAnalytics: DependencyDelegate =
        single {
            SoftposInstallAnalytics()
        }

    /**
     * Built without arguments like most entries here; PosAnalytics comes from the shared commons
     * package rather than a softpos one.
     */
    val openPosAnalytics: DependencyDelegate =
        single {
            PosAnalytics()
        }
}
