/*
 * Hosts the SoftPos new-payment screen on top of the shared new-payment activity and wires a
 * SoftPosNewPaymentPresenter for it. createPresenter pulls each collaborator from the
 * DependencyManager injector through the dependency helper. When a lookup misses, that helper may
 * build the whole dependency graph first, so the first lookup after process start can trigger
 * setup. Lifecycle overrides install split support, set a security flag before start, and end the
 * presenter's session before the shared flow finishes.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.newpayment

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.AndesCountryResolverModule
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.commons.di.CommonsDependencies
import com.mercadopago.android.isp.point.commons.domain.usecase.initiative.IInitiativeUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.IIntegrationUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.softpos.di.module.SoftPosAppModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftPosBaseModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftPosFeatureModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftPosServiceModule
import com.mercadopago.android.isp.point.softpos.sdk.di.SoftPosSdkModule
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.MpocUseCase
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.SoftPosAnalyticsConfig
import com.mercadopago.payment.flow.fcu.core.FcuCore
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.presenter.PresenterHelper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyManager
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PixKeyParser
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.PdvModel
import com.google.android.play.core.splitcompat.SplitCompat

class SoftPosNewPaymentActivity : CommonsNewPaymentActivity() {

    /**
     * This cast relies on the base class handing back the presenter built by createPresenter,
     * which is always a SoftPosNewPaymentPresenter; any other type would throw ClassCastException.
     */
    override fun getPresenter(): SoftPosNewPaymentPresenter = super.getPresenter() as SoftPosNewPaymentPresenter

    override fun finishFlow() {
        val presenter = getPresenter()
        // The session is ended first, while the activity is still inside the flow, and only then
        // does the base class finish it.
        presenter.finishSession()
        super.finishFlow()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // SplitCompat.install must run after super.attachBaseContext, because it needs the
        // attached context to give this activity code and resources from on-demand split modules.
        SplitCompat.install(this)
    }

    override fun onStart() {
        // The flag is set before super.onStart so that it is already active during the base
        // class's start logic.
        SecurityPreferences.instance.isActive = true
        super.onStart()
    }

    override fun createPresenter(): NewPaymentPresenter {
        val pdvModel = dependency<PdvModel>()
        val initiativeUseCase = dependency<IInitiativeUseCase>()
        val presenter = dependency<PresenterHelper>()
        val fcuCore = dependency<FcuCore>()
        val flowManager = dependency<FlowManager>()
        val flowStateRepository = dependency<FlowStateRepository>()
        val paymentRepository = dependency<PaymentRepository>()
        val configRepository = dependency<ConfigRepository>()
        val analyticsSelectedFlowUseCase = dependency<SelectedFlowUseCase>()
        // Analytics config is built here instead of being resolved, wrapping the selected-flow use
        // case.
        val analyticsConfig = SoftPosAnalyticsConfig(analyticsSelectedFlowUseCase)
        val sellerRepository = dependency<SellerRepository>()
        val pixKeyModel = dependency<PixKeyModel>()
        val pixKeyParser = dependency<PixKeyParser>()
        val sessionRepository = dependency<SessionRepository>()
        val integrationUseCase = dependency<IIntegrationUseCase>()
        val mpocUseCase = dependency<MpocUseCase>()
        val automaticAnalyticsTracker = dependency<AnalyticsTracker>()
        val terminalRepository = dependency<TerminalRepository>()
        val selectedFlowUseCase = dependency<SelectedFlowUseCase>()
        return SoftPosNewPaymentPresenter(
            pdvModel,
            initiativeUseCase,
            presenter,
            fcuCore,
            flowManager,
            flowStateRepository,
            paymentRepository,
            configRepository,
            analyticsConfig,
            sellerRepository,
            pixKeyModel,
            pixKeyParser,
            sessionRepository,
            integrationUseCase,
            mpocUseCase,
            automaticAnalyticsTracker,
            terminalRepository,
            selectedFlowUseCase,
        )
    }

    // Resolves a dependency; when it is missing, the dependency graph is set up and the lookup is retried.
    private inline fun <reified T : Any> dependency(): T {
        // Only DependencyNotFoundException triggers setup and retry; any other exception from the
        // lookup propagates unchanged.
        val instance = try {
            DependencyManager.injector.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Setup runs only when DependencyManager reports it is needed; otherwise the lookup is
            // simply retried against the existing graph.
            if (DependencyManager.shouldInitialize()) {
                u6.q()
                z1.d(this)
                CommonsDependencies.initialize()
                z1.h()
                // The base module is registered straight into the injector before the other
                // modules are loaded, keeping this registration first.
                SoftPosBaseModule().register(DependencyManager.injector)
                // These modules are passed together in one loadModules call, after the commons
                // dependencies are initialized above.
                DependencyManager.loadModules(
                    SoftPosAppModule(),
                    SoftPosSdkModule(),
                    SoftPosServiceModule(),
                    SoftPosFeatureModule(),
                    AndesCountryResolverModule(2),
                )
                ma.k(this)
            }
            // The retry is outside the try, so if the type is still missing its exception reaches
            // the caller, here createPresenter.
            DependencyManager.injector.get(T::class.java, null)
        }
        // Because T is reified, this cast is checked at runtime against T's class rather than
        // being erased.
        return instance as T
    }
}
