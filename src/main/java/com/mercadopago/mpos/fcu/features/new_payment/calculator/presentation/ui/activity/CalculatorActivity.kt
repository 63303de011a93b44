/*
 * Hosts the calculator step of the new-payment flow as a Compose screen driven by
 * CalculatorViewModel. Lifecycle callbacks and the back gesture become intents sent to the view
 * model. The Compose content renders the view model's state and sends user intents back through
 * the same dispatch. One-off effects are collected while the activity is at least started, and
 * each is mapped to a navigation: the next flow step, home, or a help page. The view model, flow
 * manager and state repository are resolved lazily from DependencyContainer, and the step identity
 * comes from the launch intent's extras.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.quanerex.android.commons.core.AbstractActivity
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.mpos.fcu.databinding.ActivityCardTypeBinding
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.CalculatorViewModel
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.BackTappedEffect
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.CalculatorEffect
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.HelpButtonClickedEffect
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.effect.NavigateToNextScreenEffect
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.intent.BackPressedIntent
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.intent.ScreenCreatedIntent
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.intent.ScreenDestroyedIntent
import com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel.intent.ScreenResumedIntent
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.os.BundleCompat
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

class CalculatorActivity : AbstractActivity(), FlowScreen {
    private lateinit var binding: ActivityCardTypeBinding

    /**
     * Lazy, so the container is first queried at the first dispatch in onCreate. A null or
     * mismatched result fails the cast there.
     */
    private val viewModel by lazy {
        DependencyContainer.resolve(CalculatorViewModel::class.java, null) as CalculatorViewModel
    }
    /**
     * Only the next-screen effect uses this, so it is not resolved unless that effect arrives.
     */
    private val flowNavigator by lazy {
        DependencyContainer.resolve(FlowManager::class.java, null) as FlowManager
    }
    private val repository by lazy {
        DependencyContainer.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
    }

    override fun getName(): ActionId = Actions.NewPayment

    /**
     * Missing extras fall back to an empty bundle, so a missing wrapper or step ends in
     * IllegalArgumentException rather than a null pointer.
     */
    override fun getStep(): Step = (
        BundleCompat.getParcelable(intent.extras ?: Bundle.EMPTY, "FlowExtras", FlowExtrasWrapper::class.java) as FlowExtrasWrapper?
        )
        ?.currentStep
        ?: throw IllegalArgumentException("No step found for CalculatorActivity")

    /**
     * Enabled from construction, so the system's default back handling is replaced. Whether the
     * screen closes depends on the effect the view model emits.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.dispatch(BackPressedIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        D3.b(this, com.quanerex.android.andesui.R.color.andesColorWhite)
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        viewModel.dispatch(ScreenCreatedIntent)

        val composeView = binding.composeView
        supportActionBar?.h()
        // The composable reads viewModel.state itself, so this activity keeps no UI state of its
        // own.
        composeView.setContent {
            CalculatorContent(
                uiStateFlow = viewModel.state,
                dispatchIntent = viewModel::dispatch
            )
        }

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when the activity
            // returns. collectLatest would cancel an unfinished handler when a newer effect
            // arrives, but handleEffect does not suspend.
            viewModel.effects.flowWithLifecycle(lifecycle).collectLatest(::handleEffect)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy also runs on configuration changes, so this intent is sent each time an
        // activity instance is torn down.
        viewModel.dispatch(ScreenDestroyedIntent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one right after onCreate, so a launch yields
        // ScreenCreatedIntent followed by ScreenResumedIntent.
        viewModel.dispatch(ScreenResumedIntent)
    }

    private fun handleEffect(effect: CalculatorEffect) {
        when (effect) {
            is NavigateToNextScreenEffect -> {
                // The flow state is read when the effect is handled, not when the screen opened.
                flowNavigator.navigateTo(
                    this@CalculatorActivity,
                    null,
                    0,
                    repository.currentState()
                )
            }

            is BackTappedEffect -> {
                // Home navigation is started first, and then this activity is removed from the
                // back stack.
                HomeNavigator().navigateHome(this)
                finish()
            }

            is HelpButtonClickedEffect -> {
                // The help page opens on top through a deep-link intent built from a fixed page
                // id, leaving this activity beneath it.
                val uri = PaymentActionsHelper.buildUri(CommonsPaymentActionsHelperIDS.CALCULATOR_TTP_PAGE_ID)
                val webViewInt = DeepLinkNavigator.buildIntent(this, uri)
                startActivity(webViewInt)
            }
        }
    }

    companion object {
        /**
         * A compile-time constant, reachable from other classes as
         * CalculatorActivity.DEFAULT_VALUE.
         */
        const val DEFAULT_VALUE = 0
    }
}
