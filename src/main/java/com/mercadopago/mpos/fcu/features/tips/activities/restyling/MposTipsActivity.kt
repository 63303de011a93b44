/*
 * Shows the tip-selection screen of a payment flow through a Compose delegate and forwards user
 * actions to a presenter built from the dependency container. The delegate serves as the MVP view,
 * so presenter calls such as showTips reach the Compose UI through it. Choosing a custom amount
 * opens MposCustomTipsActivity with the current amount, and its result restarts tip selection in
 * the presenter. Back presses and the first screen view are reported through the presenter's
 * analytics tracker. Several overrides intentionally do nothing.
 */
package com.mercadopago.mpos.fcu.features.tips.activities.restyling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsView
import com.mercadopago.mpos.fcu.features.tips.compose.delegate.MposTipsComposeDelegate
import com.mercadopago.mpos.fcu.features.tips.analytics.TipsAnalytics
import com.mercadopago.mpos.fcu.features.tips.presenter.MposTipsPresenter
import com.mercadopago.mpos.fcu.domain.usecases.tip.TipUseCase
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.LayoutIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer2
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.presenter.TipsPresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.tips.views.TipsView
import com.mercadopago.payment.flow.fcu.StringResources
import com.quanerex.android.polycards.core.domain.models.ErrorLogger
import java.math.BigDecimal
import java.util.ArrayList
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposTipsActivity : ActionAbstractActivity<TipsView, TipsPresenter>(), MposTipsView {

    companion object {
        private const val initialTag = 0
    }

    /**
     * Built on first access, so it is never created during construction, before the activity has a
     * context.
     */
    private val composeDelegate: MposTipsComposeDelegate by lazy {
        MposTipsComposeDelegate(this)
    }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result?.resultCode == initialTag || result?.resultCode == RESULT_OK) {
            presenter.handleUserEvent(Actions.TipRestarted, result.data?.extras)
        }
    }

    /**
     * Enabled from the start, so this callback replaces the default back behaviour for this
     * screen.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (presenter as MposTipsPresenter).analyticsTracker.apply {
                setPath("tips/selector/back")
                trackEvent()
            }
            finish()
        }
    }

    override fun showTips(tips: ArrayList<*>, totalAmount: BigDecimal, selectedIndex: Int) {
        composeDelegate.showTips(tips, totalAmount, selectedIndex)
        // Re-applies the processing state after every tips update so it stays in step with the
        // presenter.
        composeDelegate.setProcessing((presenter as MposTipsPresenter).shouldShowDeactivateTips())
    }

    /**
     * Points MVP view calls at the Compose delegate instead of this activity.
     */
    override val mvpView: MvpView
        get() = composeDelegate

    override fun getName(): ActionId {
        return Actions.TipAmount
    }

    /**
     * The casts to MposTipsPresenter elsewhere in this class depend on this method building that
     * type.
     */
    override fun createPresenter(): TipsPresenter {
        // Each lookup is retried once after a missing dependency is logged
        val flowManager: FlowManager = try {
            DependencyContainer2.get(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(FlowManager::class.java, null)
        }
        val flowStateRepository: FlowStateRepository = try {
            DependencyContainer2.get(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(FlowStateRepository::class.java, null)
        }
        val analyticsTracker = TipsAnalytics()
        val tipUseCase: TipUseCase = try {
            DependencyContainer2.get(TipUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            ErrorLogger.logError(e, FcuLogger, "DI", "tag", "DI")
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            DependencyContainer2.get(TipUseCase::class.java, null)
        }
        return MposTipsPresenter(flowManager, flowStateRepository, analyticsTracker, tipUseCase)
    }

    override val layoutResourceId: Int = LayoutIds.mpos_fcu_compose_base

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Must follow super.onBindToView so the base class has already set up the view.
        supportActionBar?.h()
        val fcuComposeView = ActivityCardTypeBinding.bind(view)
        val dispatcher = onBackPressedDispatcher
        // Installs the back-press handler inside the Compose tree, linking it to the activity's
        // dispatcher.
        fcuComposeView.composeView.setContent {
            BackPressedHandler(this, dispatcher)
        }
        // Sets the initial processing state here, since showTips may not have run yet.
        val shouldShowDeactivateTips = (presenter as MposTipsPresenter).shouldShowDeactivateTips()
        composeDelegate.setProcessing(shouldShowDeactivateTips)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (presenter as MposTipsPresenter).analyticsTracker.apply {
            setPath("tips/selector")
            trackView()
        }
    }

    override fun getCountryCode(): String {
        return getString(AppStrings.mpos_fcu_tips_other_amount)
    }

    override fun getCurrencyCode(): String {
        return getString(StringResources.payment_flow_fcu_tips_zero_percentage)
    }

    override fun onTipsHidden() { }

    /**
     * Returning false keeps the shield hidden on this screen.
     */
    override fun showShield(): Boolean {
        return false
    }

    override fun onTipsLoading() { }

    /**
     * Instead of clearing the view, this opens the custom-tip screen and waits for its result.
     */
    override fun clearTipView() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // toPlainString keeps the amount parameter free of exponent notation, so
            // BigDecimal("1E+3") is passed as "1000".
            this.data = Uri.Builder().scheme("mercadopago_fcu")
                .authority("mpos_custom_tip")
                .appendQueryParameter("amount", presenter.getAmount().toPlainString())
                .build()

            // setClass makes the intent explicit, so the URI only carries data and is not used to
            // pick the target.
            setClass(this@MposTipsActivity, MposCustomTipsActivity::class.java)
        }

        // Its result is handled by resultLauncher, which may call the presenter with
        // Actions.TipRestarted.
        resultLauncher.launch(intent)
    }

    override fun onTipsReset() { }

}
