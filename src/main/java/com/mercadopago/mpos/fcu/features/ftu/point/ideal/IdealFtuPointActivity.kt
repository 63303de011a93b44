/*
 * An Activity for a first-use Point screen that picks a site-specific presenter, wires two buttons
 * and a shimmering placeholder, and exposes view callbacks the presenter drives. createPresenter
 * reads the site from the session repository and builds one of four presenters, all fed the same
 * dependencies through resolveDependency. onBindToView fills binding, which onCreate then uses for
 * the click listeners and the skeleton container. showTitle reads and writes presenter state
 * (pointOrder, pairingSent, analytics) to choose a tracking path and a view action. The remaining
 * show* methods open deep links, either directly, through a resolvability check, or through a
 * result launcher.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowExtras
import com.mercadopago.android.multiplayer.tracing.entities.refundcollector.view.ActivityResultHandler
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.IdealPairingFtuPointBinding
import com.mercadopago.mpos.fcu.di.factories.SessionRepositoryFactory
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenter
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenterMLA
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenterMLB
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenterMLC
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenterMLM
import com.mercadopago.mpos.fcu.features.ftu.point.model.FtuPointModel
import com.mercadopago.mpos.fcu.helpers.PointLinkHelper
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.ui.OrientationAnimation
import com.mercadopago.payment.flow.fcu.utils.ui.ShimmerPlaceholderLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class IdealFtuPointActivity :
    PointPaymentAbstractActivity<PointIdealView, IdealFtuPointPresenter>(), PointIdealView, FlowExtras {
    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_ideal_pairing_ftu_point

    lateinit var skeletonView: ShimmerPlaceholderLayout
    lateinit var binding: IdealPairingFtuPointBinding

    /**
     * Read only in showTitle; when true, each showTitle call schedules its own delayed dispatch,
     * so two calls produce two dispatches.
     */
    var delayedTimeEnabled: Boolean = false

    /**
     * Registered as a property initializer so it exists before the Activity starts, as AndroidX
     * requires; results from showButtonText come back through ActivityResultHandler(this, 7).
     */
    private val deepLinkLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 7)
    )

    override fun getFlowCategory(): String = "point_payment"

    override fun getScreenName(): String = getPresenter().getScreenName()

    /**
     * All four branches pass identical arguments and differ only in the presenter class created.
     */
    override fun createPresenter(): IdealFtuPointPresenter {
        val factory = SessionRepositoryFactory(resolveDependency<SessionInfoSource>())
        // The cast throws ClassCastException if the factory's repository is not a
        // SessionInfoRepository.
        val site = (factory.repository as SessionInfoRepository).getSite()
        // Sites are tested in the order MLM, MLB, MLC; any other site value, including one none of
        // the checks accept, gets the MLA presenter.
        val presenter: IdealFtuPointPresenter = if (isMLM(site)) {
            IdealFtuPointPresenterMLM(
                resolveDependency<OnboardingStateModel>(),
                FtuPointAnalytics(),
                factory.repository,
                resolveDependency<FtuPointModel>(),
                resolveDependency<FlowNavigator>(),
                W3.b(this),
            )
        } else if (isMLB(site)) {
            IdealFtuPointPresenterMLB(
                resolveDependency<OnboardingStateModel>(),
                FtuPointAnalytics(),
                factory.repository,
                resolveDependency<FtuPointModel>(),
                resolveDependency<FlowNavigator>(),
                W3.b(this),
            )
        } else if (isMLC(site)) {
            IdealFtuPointPresenterMLC(
                resolveDependency<OnboardingStateModel>(),
                FtuPointAnalytics(),
                factory.repository,
                resolveDependency<FtuPointModel>(),
                resolveDependency<FlowNavigator>(),
                W3.b(this),
            )
        } else {
            IdealFtuPointPresenterMLA(
                resolveDependency<OnboardingStateModel>(),
                FtuPointAnalytics(),
                factory.repository,
                resolveDependency<FtuPointModel>(),
                resolveDependency<FlowNavigator>(),
                W3.b(this),
            )
        }
        return presenter
    }

    // Resolves a dependency, retrying once after logging a missing one.
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            // T::class.java is usable only because the function is inline with a reified T.
            ServiceLocator.get(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Before the retry the module registrar is initialised and home navigation is started;
            // if the second lookup fails too, the DependencyNotFoundException propagates to the
            // caller, such as createPresenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.get(T::class.java, null) as T
        }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // binding is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException; onCreate below depends on this having run.
        binding = IdealPairingFtuPointBinding.bind(view)
    }

    companion object {
        const val RESULT_CODE: Int = 0x0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.google.android.gms.internal.mlkit_vision_common.c4.e(this, behaviourCollection)
        retainInstance = true

        // Both buttons share one listener class, told apart only by the integer argument: 0 for
        // buyOneButton, 1 for alreadyHasOneButton.
        binding.buyOneButton.setOnClickListener(
            IdealFtuPointClickListener(this, 0),
        )
        binding.alreadyHasOneButton.setOnClickListener(
            IdealFtuPointClickListener(this, 1)
        )

        // One placeholder row is added and shimmering starts at once; nothing in this class stops
        // it.
        skeletonView = ShimmerPlaceholderLayout(this, binding.skeletonContainer).apply {
            addRows(FcuLayoutRes.mpos_fcu_skeleton_poin_way, 1)
            showContainer()
            startShimmer(OrientationAnimation.HORIZONTAL)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun showTitle(imageName: String) {
        val presenter: IdealFtuPointPresenter = getPresenter()
        // True only when pointOrder is non-null and its shipment URL is neither null nor empty.
        val hasOrderAndTracking: Boolean =
            presenter.pointOrder?.urlWebViewDetailShipment.isNullOrEmpty().not()
        val tracker: MposTracker = presenter.analytics

        // Example: an order with a non-empty shipment URL marks pairing as sent, tracks
        // "payment/point_on_way/ftu" and runs view action 12.
        if (hasOrderAndTracking) {
            presenter.pairingSent = true
            tracker.path = "payment/point_on_way/ftu"
            tracker.trackView()
            presenter.runView(ViewActionRunner(12))
        } else if (presenter.pointOrder != null || !presenter.model.hasOrderFromCurrentUserOnAtt()) {
            presenter.pairingSent = false
            tracker.path = "payment/ftu"
            val eventData = EventData()
            eventData.set("payment_method", "point")
            X4.a(eventData)
            tracker.eventData = eventData
            tracker.trackView()
            presenter.runView(ViewActionRunner(13))
        } else {
            // Only when pointOrder is null and the model does report an order from the current
            // user; if presenter.view is null nothing happens.
            presenter.view?.showLoading()
        }


        if (delayedTimeEnabled) {
            val delayedCallback = ActionDispatcher(this, 20)

            // Runs the callback on the main thread after one second.
            lifecycleScope.launch {
                delay(1_000)
                withContext(Dispatchers.Main) {
                    delayedCallback()
                }
            }
        }
    }

    /**
     * Unlike showHint, the modal link is wrapped by WebkitLandingHelper before the resolvability
     * check.
     */
    override fun showSubtitle(siteId: String) {
        startIntentIfResolvable(
            WebkitLandingHelper.openWithCross(
                applicationContext,
                PointLinkHelper.getModalDeepLink(siteId),
                ""
            )
        )
    }

    /**
     * Started without a resolvability check, unlike showSubtitle and showHint.
     */
    override fun showMessage(onBoardingDeepLink: String) {
        startActivity(DeepLinkNavigator.buildIntent(this, Uri.parse(onBoardingDeepLink)))
    }

    override fun showButtonText(uifDeepLink: String) {
        // Launched through the registered launcher so the result reaches ActivityResultHandler
        // rather than being dropped.
        deepLinkLauncher.launch(
            DeepLinkNavigator.buildIntent(this, Uri.parse(uifDeepLink)),
            null
        )
    }

    /**
     * Opens the same modal deep link as showSubtitle, but as a plain ACTION_VIEW intent.
     */
    override fun showHint(siteId: String) {
        startIntentIfResolvable(
            Intent(Intent.ACTION_VIEW, Uri.parse(PointLinkHelper.getModalDeepLink(siteId)))
        )
    }

    override fun onStart() {
        // The returned presenter is discarded; the flag below is set before super.onStart runs.
        getPresenter()
        LockSettings.instance.biometricEnabled = true
        super.onStart()
    }

    fun startIntentIfResolvable(intent: Intent) {
        // If no activity can handle the intent, the call silently does nothing and no transition
        // animation is applied.
        if (IntentHelper.canResolve(applicationContext, intent)) {
            startActivity(intent)
            overridePendingTransition(
                AnimResources.core_slide_in_up,
                AnimResources.hold
            )
        }
    }

    override fun showLoading() {
        // Showing loading here hands control to the presenter's continueFlow instead of changing
        // any UI.
        getPresenter().continueFlow()
    }

    /**
     * Returns the Activity itself, since it implements PointIdealView.
     */
    override val mvpView: PointIdealView
        get() = this
}
