/*
 * Shows a first-time-use screen about taking a payment and supplies its presenter. When a remote
 * feature flag is on, the presenter comes from a presentation module. Otherwise it is built from
 * dependencies resolved through the service locator, and a missing dependency sets up the DI
 * modules and navigates home before the lookup is retried. The binding is assigned in onBindToView
 * and then used in onCreate to load an image and wire the continue button. Each onResume tracks
 * the view and passes the presenter three description string ids chosen by the session's site.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.ftu

import android.os.Bundle
import android.view.Menu
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.quanerex.android.wallet.home.sections.modal.ui.ClickDispatcher
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.isp.point.entrypoint.LayoutIds
import com.mercadopago.android.isp.point.entrypoint.StringIds
import com.mercadopago.android.isp.point.entrypoint.databinding.FtuNewPaymentBinding
import com.mercadopago.android.isp.point.entrypoint.di.EntrypointDi
import com.mercadopago.android.isp.point.entrypoint.di.module.UiEventHandler
import com.mercadopago.android.isp.point.entrypoint.di.module.presentation.FtuPresentationModule
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.ftunewpayment.FtuTracker
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.tracking.trackView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.android.isp.point.commons.di.CommonsDi

class FtuPaymentActivity: PointMvpAbstractActivity<FtuChooserView, FtuPaymentPresenter>(),
    FtuChooserView {

    lateinit var binding: FtuNewPaymentBinding

    val layoutId: Int = LayoutIds.entrypoint_ftu_new_payment_activity

    override val mvpView: MvpView
        get() = this

    override val layoutResourceId: Int
        get() = layoutId

    override val flowCategory: String
        get() = "point_payment"

    override val screenName: String
        get() = "ONBOARDING_HOW_TO_CHARGE"

    override fun createPresenter(): MvpPresenter =
        if (FeatureFlagChecker.isFeatureEnabled("mpos_crab_di_enabled", false)) {
            FtuPresentationModule.paymentPresenter.get() as FtuPaymentPresenter
        } else {
            // On DependencyNotFoundException the lookup is retried exactly once after setup; if
            // that second resolve also fails, its exception propagates out of createPresenter.
            val onBoardingModule = try {
                ServiceLocator.resolve(OnboardingStateModel::class.java, null)
            } catch (e: DependencyNotFoundException) {
                // DI was not set up yet: initialize it and resolve again
                MposLogger.e("DI", e)
                CommonsDi.init(this)
                // The seller module needs a StatusRepo, so that lookup must already succeed at
                // this point; a missing StatusRepo throws from inside the catch block.
                EntrypointDi.installSellerModule(ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo)
                EntrypointDi.installModules()
                MposModuleRegistrar.registerFeatureModules()
                // Home navigation is started before the retried resolve, so the presenter is still
                // created and returned afterwards.
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(OnboardingStateModel::class.java, null)
            } as OnboardingStateModel

            val tracker = FtuTracker()
            // The same recovery runs independently for this lookup, so it fires only if
            // SessionInfoSource itself is missing.
            val sessionInfoSource = try {
                ServiceLocator.resolve(SessionInfoSource::class.java, null)
            } catch (e: DependencyNotFoundException) {
                // DI was not set up yet: initialize it and resolve again
                MposLogger.e("DI", e)
                CommonsDi.init(this)
                EntrypointDi.installSellerModule(ServiceLocator.resolve(StatusRepo::class.java, null) as StatusRepo)
                EntrypointDi.installModules()
                MposModuleRegistrar.registerFeatureModules()
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(SessionInfoSource::class.java, null)
            } as SessionInfoSource
            // The constructor takes the onboarding state, the tracker and the session source, in
            // that order.
            FtuPaymentPresenter(
                onBoardingModule,
                tracker,
                sessionInfoSource
            )
        }


    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // The lateinit binding must be set here before onCreate reads it after super.onCreate;
        // reading it earlier throws UninitializedPropertyAccessException.
        binding = FtuNewPaymentBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        binding.ivNewPayment.loadImageByNameFromODR("mpp_pairing_ideal_ftu_new_payment")
        // The continue button gets its click listener here, once, while the activity is being
        // created.
        binding.continueButton.setOnClickListener(ClickDispatcher(this, 11))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        c4.e(this, behaviourCollection)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        // Tracking runs on every resume, so returning to the screen logs the view again.
        presenter.analytics.trackFtuView().trackView()
        // The cast assumes the presenter's session repository is a SessionInfoRepository; any
        // other implementation throws ClassCastException here.
        val sessionInfo = (presenter.sessionRepository as SessionInfoRepository).getSessionInfo()
        var stringBody: Triple<Int, Int, Int>

        // For example, "MLA" keeps the generic first and second strings with an MLA-specific
        // third, "MLB" uses three MLB-specific strings, and any other site, such as "MLM", gets
        // all three generic strings.
        when (sessionInfo.siteId) {
            "MLA" ->
                stringBody = Triple(
                    StringIds.entrypoint_new_payment_description_first,
                    StringIds.entrypoint_new_payment_description_second,
                    StringIds.entrypoint_new_payment_description_third_mla
                )
            "MLB" ->
                stringBody = Triple(
                    StringIds.entrypoint_new_payment_description_first_mlb,
                    StringIds.entrypoint_new_payment_description_second_mlb,
                    StringIds.entrypoint_new_payment_description_third_mlb
                )

            else ->
                stringBody = Triple(
                    StringIds.entrypoint_new_payment_description_first,
                    StringIds.entrypoint_new_payment_description_second,
                    StringIds.entrypoint_new_payment_description_third
                )
        }

        // The chosen triple reaches the presenter wrapped in a UiEventHandler, and this happens
        // before super.onResume runs.
        presenter.runView(UiEventHandler(stringBody, 3))
        super.onResume()
    }


    companion object {
        const val zeroValue = 0
    }
}
