/*
 * Hosts the point-reader first-time screen by building a site-specific presenter, binding the
 * layout and turning presenter callbacks into navigation, deep-link launches and analytics.
 * createPresenter picks FtuPointPresenterMLA for site MLA and FtuPointPresenterMLB for every other
 * site, and both get the same kinds of dependencies from the service locator through
 * resolveDependency. The two buttons get FtuPointClickListener instances, which read the
 * presenter's onboarding model and call back into the view methods here. A successful result from
 * the screen started by showButtonText is passed on to the presenter, and each onResume tracks a
 * view under "payment/ftu".
 */
package com.mercadopago.mpos.fcu.features.ftu.point.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.google.android.gms.internal.mlkit_vision_face.X4
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.point_ui.components.accessibility.ActionDispatcher
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.FtuPointBinding
import com.mercadopago.mpos.fcu.di.factories.FtuPointPresenterFactory
import com.mercadopago.mpos.fcu.features.ftu.point.analytics.FtuPointAnalytics
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenter
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenterMLA
import com.mercadopago.mpos.fcu.features.ftu.point.presenter.FtuPointPresenterMLB
import com.mercadopago.mpos.fcu.helpers.PointLinkHelper
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Resolves a dependency from the service locator; when it is missing, the error is logged
 * and the lookup is retried once.
 */
private inline fun <reified T> resolveDependency(context: Context): T {
    // If the first lookup throws, the error is logged, the module registrar is initialised and
    // home navigation is started before the second lookup. A second DependencyNotFoundException is
    // not caught and propagates to the caller.
    val dependency: Any? = try {
        ServiceLocator.resolve(T::class.java, null)
    } catch (e: DependencyNotFoundException) {
        MposLogger.e("DI", e)
        MposModuleRegistrar.init(context)
        HomeNavigator().navigateHome(context)
        ServiceLocator.resolve(T::class.java, null)
    }
    return dependency as T
}

class FtuPointActivity :
    PointPaymentAbstractActivity<PointView, FtuPointPresenter>(),
    PointView {
    /**
     * Only the factory's site id decides the presenter class. The onboarding model and session
     * source are resolved separately in each branch, so a missing dependency triggers the
     * registrar fallback in resolveDependency for either site.
     */
    override fun createPresenter(): MvpPresenter {
        val factory: ComponentFactory = FtuPointPresenterFactory()
        val presenter: FtuPointPresenter
        if (factory.siteId == SiteId.MLA) {
            val onboardingModel = resolveDependency<OnboardingStateModel>(this)
            val analytics = FtuPointAnalytics()
            val sessionRepository = resolveDependency<SessionInfoSource>(this)
            val owner: LifecycleOwner = W3.b(this)
            presenter = FtuPointPresenterMLA(onboardingModel, analytics, sessionRepository, owner)
        } else {
            val onboardingModel = resolveDependency<OnboardingStateModel>(this)
            val analytics = FtuPointAnalytics()
            val sessionRepository = resolveDependency<SessionInfoSource>(this)
            val owner: LifecycleOwner = W3.b(this)
            presenter = FtuPointPresenterMLB(onboardingModel, analytics, sessionRepository, owner)
        }
        return presenter
    }

    /**
     * Reads the site id through the presenter's session repository, which must be a
     * SessionInfoRepository or the cast throws. For example, "MLM" gives "FTU_PREORDER_NEWLAND",
     * while "MLA" or any unlisted id falls through to "FTU_PREORDER_BBPOS".
     */
    override fun getScreenName(): String? =
        when (((presenter as FtuPointPresenter).sessionRepository as SessionInfoRepository).sessionInfo.siteId) {
            "MLB" -> "FTU_PREORDER_PAX"
            "MLM" -> "FTU_PREORDER_NEWLAND"
            else -> "FTU_PREORDER_BBPOS"
        }

    private val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_ftu_point

    override fun getLayoutResourceId(): Int = layoutResourceId

    override fun getMvpView(): MvpView = this

    override fun getFlowCategory(): String = "point_payment"

    /**
     * Moves the flow to destination 97 with no extra data. The first call also triggers the lazy
     * lookup of the flow navigator.
     */
    override fun showLoading() {
        flow.navigateTo(97, null)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Assigns the lateinit binding, which the listeners set in onCreate and the image in
        // showTitle depend on.
        binding = FtuPointBinding.bind(view)
    }

    override fun onStart() {
        // The secure flag is switched on before the base onStart runs, so it is already set when
        // the base class's start logic executes.
        LockSettings.instance.secureFlag = true
        super.onStart()
    }

    override fun showSubtitle(siteId: String) {
        val appCtx = applicationContext
        val subtitleIntent = WebkitLandingHelper.openWithCross(appCtx, PointLinkHelper.getModalDeepLink(siteId), "")
        // The site's modal deep link is wrapped by WebkitLandingHelper and started only if some
        // activity can handle the intent; otherwise the call does nothing.
        if (IntentHelper.canHandle(applicationContext, subtitleIntent)) {
            startActivity(subtitleIntent)
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        // Reading binding here requires onBindToView to have run already, or the lateinit access
        // throws UninitializedPropertyAccessException. Each listener carries its action code,
        // which FtuPointClickListener compares with BUY_READER_ACTION.
        binding.buyOneButton.setOnClickListener(FtuPointClickListener(this, BUY_READER_ACTION))
        binding.alreadyHasOneButton.setOnClickListener(FtuPointClickListener(this, HAS_READER_ACTION))
    }

    override fun showTitle(imageName: String) {
        val imageView = binding.imgPreorder
        imageView.loadImageByNameFromODR(imageName)
    }

    override fun showButtonText(uifDeepLink: String) {
        // Started for a result under UIF_REQUEST_CODE so that onActivityResult can recognise this
        // return and notify the presenter.
        startActivityForResult(ViewIntentFactory.createViewIntentForUri(this, Uri.parse(uifDeepLink)), UIF_REQUEST_CODE)
    }

    override fun showHint(siteId: String) {
        // Unlike showSubtitle, this opens the site's modal deep link directly as an ACTION_VIEW
        // intent. It uses the same canHandle guard and slide-up transition.
        val builtUri = Uri.parse(PointLinkHelper.getModalDeepLink(siteId))

        val intent = Intent(Intent.ACTION_VIEW, builtUri)
        if (IntentHelper.canHandle(applicationContext, intent)) {
            startActivity(intent)
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
        }
    }

    override fun showMessage(onBoardingDeepLink: String) {
        // Launched without requesting a result, so returning from this screen does not notify the
        // presenter.
        startActivity(ViewIntentFactory.createViewIntentForUri(this, Uri.parse(onBoardingDeepLink)))
    }

    override fun onResume() {
        super.onResume()
        // Tracking from onResume sends a view event every time the screen returns to the
        // foreground, not only when it is first created.
        onTrackEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        com.google.android.gms.internal.mlkit_vision_common.c4.e(this, behaviourCollection)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the screen launched by showButtonText reaches the
        // presenter. Cancelled results and other request codes get only the base handling.
        if (requestCode == UIF_REQUEST_CODE && resultCode == Activity.RESULT_OK)
            (presenter as FtuPointPresenter).awaitForView(
                ActionDispatcher(presenter, 22)
            )
    }

    /**
     * Sets the path first, then builds fresh event data with payment_method set to "point" and
     * passes it through X4.a. It attaches that data to the presenter's analytics before calling
     * trackView.
     */
    private fun onTrackEvent() {
        val analyticsPresenter = (presenter as FtuPointPresenter)
        val analytics = analyticsPresenter.analytics
        analytics.setPath("payment/ftu")
        val eventData = EventData()
        eventData.set("payment_method", "point")
        X4.a(eventData)
        analytics.setEventData(eventData)
        analytics.trackView()
    }

    /**
     * Resolved on first access rather than at construction, so the service locator lookup and its
     * fallback happen only when showLoading is first called.
     */
    private val flow: FlowNavigator by lazy {
        return@lazy resolveDependency<FlowNavigator>(this)
    }

    lateinit var binding: FtuPointBinding

    companion object {
        /**
         * Public because FtuPointClickListener compares against it. Every other action value,
         * including HAS_READER_ACTION, takes the already-has-a-reader path.
         */
        const val BUY_READER_ACTION = 0
        private const val HAS_READER_ACTION = 1
        private const val UIF_REQUEST_CODE = 200
    }
}
