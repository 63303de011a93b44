/*
 * Shows a Compose first-time-use screen for Point readers and sends the user's choices to an
 * IdealFtuPointPresenter, which calls back into this activity to open deep links, a webkit landing
 * page or a site URL. The presenter is built in createPresenter from a SessionRepository2 taken
 * from DependencyContainer2. The view binding is set in onBindToView, and launchIntent reads it.
 * Only links opened through intentLauncher report back: a RESULT_OK return calls
 * presenter.continueFlow, the same call that continueFlow3 makes.
 */
package com.mercadopago.mpos.fcu.features.ftu.point.ideal.activities.restyling

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowContract
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.di.factories.Configurable2
import com.mercadopago.mpos.fcu.features.ftu.point.compose.delegate.ComposeDelegate
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointView
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.presenter.IdealFtuPointPresenter
import com.mercadopago.mpos.fcu.helpers.NavigationEvent
import com.mercadopago.payment.flow.fcu.AnimResources
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.helpers.IntentHelper
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class IdealFtuPointActivity :
    PointPaymentAbstractActivity<IdealFtuPointView, IdealFtuPointPresenter>(),
    IdealFtuPointView,
    FlowContract {
    override val layoutResourceId = LayoutIds.mpos_fcu_compose_base

    /**
     * Set only in onBindToView; launchIntent's fallback reads binding.root, so using it before
     * binding throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCardTypeBinding

    override val mvpView by lazy {
        ComposeDelegate(this)
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires. Any result code other than
     * RESULT_OK, such as a cancel, leaves the user on this screen.
     */
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            presenter.continueFlow()
        }
    }

    override fun createPresenter(): MvpPresenter<*, *> {
        // The cast covers the whole try expression, so it applies to both the first lookup and the
        // retry. If the retry also throws DependencyNotFoundException, that exception escapes
        // createPresenter.
        val sessionRepository =
            try {
                DependencyContainer2.getDependency(SessionRepository2::class.java, null)
            } catch (exception: DependencyNotFoundException) {
                ErrorLogger.logDependencyError(exception, FcuLogger, "DI", "tag", "DI")
                // Registers the dependency modules and retries the lookup.
                MposModuleRegistrar.init(this)
                // Runs before the retried lookup, so home navigation is started even when the
                // retry succeeds.
                HomeNavigator().navigateHome(this)
                DependencyContainer2.getDependency(SessionRepository2::class.java, null)
            } as SessionRepository2

        return Configurable2(sessionRepository)
            .create(this)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.hide()
        binding = ActivityCardTypeBinding.bind(view)
        // Each button's callback is forwarded unchanged to its presenter method; the screen holds
        // no state of its own here.
        binding.composeView.setContent {
            IdealFtuPointScreenV2(
                onBuyReaderClicked = {
                    presenter.onBuyReaderClicked()
                },
                onHaveReaderClicked = {
                    presenter.onHaveReaderSelected()
                }
            )
        }
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already on while the base class's start logic
        // runs.
        SecurityPreferences.current.enabled = true
        super.onStart()
    }

    /**
     * These view callbacks are implemented empty, so presenter calls to them have no visible
     * effect.
     */
    override fun showOrderAlreadyDelivered() {
    }

    override fun showTipsImage(imageName: String) {
    }

    override fun showErrorBanner() {
    }

    override fun getStatusBarOverlayColor() = 0

    override fun getFlowCategory() = "point_payment"

    /**
     * Reaches the same presenter.continueFlow as a successful intentLauncher result.
     */
    override fun continueFlow3() {
        presenter.continueFlow()
    }

    override fun openOnBoardingDeepLink(onBoardingDeepLink: String) {
        // Started without a result callback, unlike openUifDeepLink, so returning from it does not
        // resume the flow.
        val deepLinkIntent = DeepLinkNavigator.buildIntent(this, Uri.parse(onBoardingDeepLink))
        startActivity(deepLinkIntent)
    }

    override fun openWebkitLanding(siteId: String) {
        val intent = WebkitLandingHelper.openWithCrossBack(
            applicationContext,
            NavigationEvent.buildUrl(siteId),
            ""
        )
        // Routed through launchIntent so an intent that no activity can handle goes to the
        // fallback instead of startActivity.
        this@IdealFtuPointActivity.launchIntent(
            intent
        )
    }

    override fun getScreenName(): String = presenter.screenName

    override fun openUifDeepLink(uifDeepLink: String) {
        val intent = DeepLinkNavigator.buildIntent(this, Uri.parse(uifDeepLink))
        // Uses intentLauncher so that a RESULT_OK return continues the flow through the presenter.
        intentLauncher.launch(intent, null)
    }

    override fun openSiteUrl(siteId: String) {
        val url = NavigationEvent.buildUrl(siteId)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        this@IdealFtuPointActivity.launchIntent(intent)
    }

    fun launchIntent(intent: Intent) {
        // The canHandle check comes first so startActivity is not called for an intent with no
        // matching activity. The slide-in transition is applied only when an activity is started.
        if (IntentHelper.canHandle(this, intent)) {
            startActivity(intent)
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold)
        } else {
            D4.f(this, binding.root)
        }
    }
}
