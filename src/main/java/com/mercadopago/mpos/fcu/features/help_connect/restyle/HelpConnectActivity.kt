/*
 * Shows a Compose help screen for users who need help with pairing, and sends them on to the
 * device-selection step. The presenter gets its dependencies from DependencyContainer through
 * resolveDependency. onBindToView fills the compose view and passes goToSelectDevice to the
 * content as its callback. Each resume records a friction view through the presenter's analytics.
 */
package com.mercadopago.mpos.fcu.features.help_connect.restyle

import android.view.View
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepository
import com.mercadopago.mpos.fcu.di.factories.compose.BuyerQrHostListener
import com.mercadopago.mpos.fcu.di.module.compose.ComposeModule
import com.mercadopago.mpos.fcu.features.help_connect.HelpConnectPointPresenter
import com.mercadopago.mpos.fcu.features.help_connect.analytics.HelpConnectAnalytics
import com.mercadopago.mpos.fcu.navigation.MposFlowManager
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.utils.odr.OdrImages
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointView
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class HelpConnectActivity :
    PointMvpAbstractActivity<PointView, HelpConnectPointPresenter>(),
    PointView {

    /**
     * FlowManager is resolved on the first tap that reaches goToSelectDevice, not when the
     * activity is created, and it bypasses the fallback in resolveDependency.
     */
    private val flowLazy = lazy {
        DependencyContainer.get(FlowManager::class.java, null)
    }

    override val layoutResourceId: Int
        get() = R.layout.mpos_fcu_compose_base

    override fun configureActionBarBehaviour(behaviourCollection: BehaviourCollection) {
        /**
         * No implementation needed for this function.
         */
    }

    /**
     * The dependencies are resolved in argument order, so a missing one can trigger the fallback
     * before the later ones are looked up; analytics is created fresh for each presenter.
     */
    override fun createPresenter() = HelpConnectPointPresenter(
        resolveDependency(DeviceRepository::class.java),
        resolveDependency(OdrImages::class.java),
        resolveDependency(FlowManager::class.java),
        HelpConnectAnalytics(),
        resolveDependency(FlowStateRepository::class.java)
    )

    /**
     * Resolves a dependency; when it is missing, logs the failure, runs the fallback setup
     * and resolves it again.
     */
    private fun <T> resolveDependency(type: Class<T>): T = try {
        DependencyContainer.get(type, null)
    } catch (e: DependencyNotFoundException) {
        ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
        MposModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        // If the retry also finds nothing, its DependencyNotFoundException is not caught here and
        // propagates to the caller.
        DependencyContainer.get(type, null)
    }

    override fun getMvpView() = this

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        supportActionBar?.h()
        // The compose view comes from the mpos_fcu_compose_base layout, bound through
        // ActivityCardTypeBinding.
        ActivityCardTypeBinding.bind(view).composeView.apply {
            setContent {
                HelpConnectContent(goToSelectDevice = this@HelpConnectActivity::goToSelectDevice)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen records the view again.
        presenter.analytics.trackFrictionView(
            "pairing_user_needs_help"
        ).trackView()
    }

    private fun goToSelectDevice() {
        flowLazy.value.let { flowManager ->
            if (flowManager is MposFlowManager) {
                val actionName = ActionsMpos.SelectDevice.name
                flowManager.buildIntent(
                    (ComposeModule.buyerQrHostListenerProvider.get() as BuyerQrHostListener).create(),
                    actionName
                )?.let { intent ->
                    startActivity(intent)
                    // This runs only when buildIntent returns an intent; finishing removes the
                    // help screen from the back stack.
                    finish()
                }
            }
        }
    }
}
