/*
 * Flow-engine screen, registered as the SplashCongrats action, that shows a congrats splash and
 * then hands control back to the flow. createPresenter builds SplashCongratsPresenter from a
 * SplashPresenter and a SelectedFlowUseCase taken from DependencyInjector, and sets the injector
 * up first if it is empty. After the view is bound, onCreate attaches a layout listener that calls
 * presenter.continueFlow. onResume sends a view event built from fields the presenter holds.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.splash

import android.os.Bundle
import android.view.View
import androidx.core.content.pm.c
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_common.d0
import com.google.android.gms.internal.mlkit_vision_common.m0
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.CountryResolverModule
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterAnalytics
import com.mercadopago.android.isp.point.softpos.SoftPosColors
import com.mercadopago.android.isp.point.softpos.SoftPosLayoutIds
import com.mercadopago.android.isp.point.softpos.databinding.SplashCongratsBinding
import com.mercadopago.android.isp.point.softpos.di.module.DependencyInitializer
import com.mercadopago.android.isp.point.softpos.di.module.SoftposAppModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposDependencyModule
import com.mercadopago.android.isp.point.softpos.sdk.core.engine.fields.SdkFields
import com.mercadopago.android.isp.point.softpos.sdk.di.SoftposSdkDiModule
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

internal class SplashCongratsActivity : ActionAbstractActivity<SplashCongratsView, SplashCongratsPresenter>(), SplashCongratsView {
    /**
     * lateinit, so reading it in onCreate before onBindToView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SplashCongratsBinding
    override val layoutResourceId: Int = SoftPosLayoutIds.softpos_activity_splash_congrats

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SplashCongratsBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener fires on every layout pass of the container, not just the first.
        // continueFlow can therefore run again if layout changes before the screen finishes. The
        // nine-argument lambda ignores all its arguments.
        binding.container.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            presenter.continueFlow()
        }
        supportActionBar?.hide()
        c.p(this, SoftPosColors.andes_green_500, null)

        // Image assets that the animation references are looked up under images/ in the app
        // assets.
        binding.animation.setImageAssetsFolder("images/")
    }

    override fun onDestroy() {
        binding.animation.k()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Falls back to -1 when the field is missing, is not a PaymentPostResponse, or has a null
        // paymentId. For example, id 12345 gives "12345", and no response gives "-1".
        val paymentId = ((presenter.getField(Fields.PAYMENT_RESPONSE) as? PaymentPostResponse)?.paymentId ?: -1L).toString()
        // Case-sensitive exact match, so "visa" or a missing field both give false.
        val isVisa = (presenter.getField(SdkFields.CARD_SCHEME) as? String)?.let { it == "VISA" } ?: false
        // run makes presenter.analytics the receiver for setPath, setEventData and trackView. The
        // path and data are set before trackView sends the event.
        presenter.analytics.run {
            val sdk = presenter.selectedFlowUseCase.sdkName()
            setPath("softpos/sdk/congrats/splash")
            val data = EventData()
            m0.b(data, "paymentID", paymentId)
            m0.b(data, "isVisa", isVisa)
            m0.b(data, "sdk", sdk)
            setEventData(data)
            trackView()
        }
    }

    override fun createPresenter(): SplashCongratsPresenter {
        // Resolve from the injector; when it has not been set up yet, load the modules and try again.
        val splashViewModel = try {
            DependencyInjector.get(SplashPresenter::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // When no initialization is needed, the retry below runs with no setup, and its
            // DependencyNotFoundException leaves createPresenter.
            if (DependencyInjector.needsInitialization()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                DependencyInitializer().install(DependencyInjector)
                DependencyInjector.loadModules(
                    SoftposAppModule(),
                    SoftposSdkDiModule(),
                    SoftposCoreModule(),
                    SoftposDependencyModule(),
                    CountryResolverModule(2)
                )
                ma.k(this)
            }
            DependencyInjector.get(SplashPresenter::class.java, null)
        } as SplashPresenter
        // Built directly rather than taken from the injector.
        val analytics = CloseRegisterAnalytics()
        val selectedFlowUseCase = try {
            DependencyInjector.get(SelectedFlowUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Unlike the block above, this setup loads no modules before retrying.
            if (DependencyInjector.needsInitialization()) {
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                d0.a()
                d0.b()
                d0.c()
                ma.k(this)
            }
            DependencyInjector.get(SelectedFlowUseCase::class.java, null)
        } as SelectedFlowUseCase
        // The first lookup or setup has already run by this point, so both dependencies are
        // resolved or an exception has left the method.
        return SplashCongratsPresenter(splashViewModel, analytics, selectedFlowUseCase)
    }

    override fun getMvpView(): SplashCongratsView = this

    /**
     * This id is what identifies the screen as the SplashCongrats action.
     */
    override fun getName(): ActionId = Actions.SplashCongrats
}
