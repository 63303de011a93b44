/*
 * Runs the signing step of the payment flow. It builds a SignaturePresenter from dependencies
 * looked up in DependencyContainer2, and draws its screen through one lazily created
 * MposSignatureComposeDelegate hosted in a Compose view. The presenter calls back through the
 * SignatureView methods renderState and setLoading, which the activity passes on to that same
 * delegate, and mvpView also returns it. On every resume the activity clears loading, re-renders
 * the state and tracks a screen view, in that order.
 */
package com.mercadopago.mpos.fcu.features.signature.activities.restyling

import android.view.View
import androidx.annotation.LayoutRes
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.signature.compose.delegate.MposSignatureComposeDelegate
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository2
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.analytics.SignatureAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignaturePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.presenters.SignatureUiModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.signature.views.SignatureView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposSignatureActivity : ActionAbstractActivity<SignatureView, SignaturePresenter>(), SignatureView {

    override val mvpView: MvpView
        get() = getComposeDelegate()

    /**
     * The lazy holder keeps one delegate instance for mvpView, renderState and setLoading. The
     * lambda passed to it calls finish() on this activity.
     */
    private val composeDelegateLazy =
        lazy { MposSignatureComposeDelegate(this) { finish() } }

    /**
     * onBindToView binds the view inflated from this layout through ActivityCardTypeBinding and
     * reads its composeView.
     */
    @get:LayoutRes
    override val layoutResourceId: Int
        get() = R.layout.mpos_fcu_compose_base

    override fun getName(): ActionId {
        // Identifies this screen to the flow engine as the signing action.
        return Actions.Signing
    }

    override fun configureColorActionBar() {
        supportActionBar?.h()
    }

    override fun createPresenter(): SignaturePresenter {
        // Each lookup logs a missing dependency, re-initializes and retries once
        val sessionRepository = try {
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            // Navigation home is started before the retry, so the presenter can still be built
            // while the app leaves this screen.
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(SessionRepository2::class.java, null)
        } as SessionRepository2
        // Analytics is created directly rather than taken from the container.
        val analytics = SignatureAnalytics()
        val sellerRepository = try {
            DependencyContainer2.resolve(SellerRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(SellerRepository::class.java, null)
        } as SellerRepository
        val flowManager = try {
            DependencyContainer2.resolve(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowManager::class.java, null)
        } as FlowManager
        val flowStateRepository = try {
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        // Arguments are passed by position, so their order must match SignaturePresenter's
        // constructor parameters.
        return SignaturePresenter(
            sessionRepository,
            analytics,
            sellerRepository,
            flowManager,
            flowStateRepository
        )
    }

    override fun setupTest() {}

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        // The Compose content is set when the view is bound, so the delegate is created by its
        // first use here or from the presenter.
        ActivityCardTypeBinding.bind(view).apply {
            composeView.setContent { SignatureContent() }
        }
    }

    override fun renderState(signatureUiModel: SignatureUiModel) {
        getComposeDelegate().renderState(signatureUiModel)
    }

    override fun onResume() {
        super.onResume()
        // Loading is cleared before renderState, so state drawn on resume is not covered by a
        // spinner left over from before the activity was paused.
        presenter.updateLoading(false)
        presenter.renderState()
        presenter.trackScreenView()
    }

    override fun setLoading(loading: Boolean) {
        getComposeDelegate().setLoading(loading)
    }

    /**
     * The first call creates the delegate, and each later call returns that same instance.
     */
    private fun getComposeDelegate(): MposSignatureComposeDelegate {
        return composeDelegateLazy.value
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
