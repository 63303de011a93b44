/*
 * Hosts the payment-processing step of a flow: it inflates a view-binding layout, renders a
 * Compose screen from the view model's UI state, and reacts to one-shot effects by navigating
 * onward or finishing. Its flow identity, name and step, comes from a delegate built for
 * Actions.DoPayment over the launching intent's extras. Lifecycle callbacks send ResumeIntent and
 * StopIntent to the view model, so its work follows the visible period. Back presses are
 * swallowed, so effects are the only way out of the screen.
 */
package com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose.ErrorContent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.ActivityProcessPaymentBinding
import com.mercadopago.android.isp.point.softpos.features.processpayment.di.ProcessPaymentCrabModule
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.ui.screen.ProcessPaymentScreen
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.ProcessPaymentViewModel
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.effect.NavigateEffect
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.intent.ResumeIntent
import com.mercadopago.android.isp.point.softpos.features.processpayment.presentation.viewmodel.intent.StopIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.launch

class ProcessPaymentActivity : AbstractActivity(), FlowScreen {

    private lateinit var binding: ActivityProcessPaymentBinding
    private val errorDelegate = ErrorDelegate()
    /**
     * Lazy, and the extras come through a lambda, so the intent is read only when the delegate
     * needs it, not while the activity is being constructed.
     */
    private val flowActionDelegate: FlowScreenActionDelegate by lazy {
        FlowScreenActionDelegate(Actions.DoPayment) {
            intent.extras
        }
    }
    /**
     * Created on first use, which happens during onCreate, once the activity can be passed to the
     * module.
     */
    private val viewModel: ProcessPaymentViewModel by lazy {
        ProcessPaymentCrabModule.processPaymentViewModel.get(this)
    }
    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.get()
    }

    /**
     * Enabled from the start with an empty handler, so every back press is consumed and does
     * nothing.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Block back navigation
        }
    }

    override val name: ActionId get() = flowActionDelegate.action
    override val step: Step? get() = flowActionDelegate.step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProcessPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with the activity as lifecycle owner, so it is attached only while started
        // and dropped on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        D3.b(this, com.quanerex.android.andesui.R.color.andesColorWhite)

        binding.composeView.setContent {
            AndesxTheme {
                // Collected with lifecycle awareness, so the screen stops collecting UI state
                // while the activity is below STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ProcessPaymentScreen(
                    processPaymentState = uiState,
                    modifier = androidx.compose.ui.Modifier.background(
                        color = AndesTheme.colors.background.primary,
                        shape = androidx.compose.ui.graphics.RectangleShape
                    ),
                    errorContent = {
                        val errorState by viewModel.delegate.state.collectAsState()
                        ErrorContent(errorState = errorState)
                    }
                )
            }
        }

        // flowWithLifecycle collects effects only while the activity is at least STARTED and stops
        // collecting when it falls below that.
        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle)
                .collect { effect ->
                    when (effect) {
                        is NavigateEffect -> {
                            (flowNavigator as FlowNavigatorImpl).navigate(this@ProcessPaymentActivity)
                            // Finishing after navigating removes this step from the back stack, so
                            // the user cannot return to it once the flow has moved on.
                            finish()
                        }

                        is CloseEffect -> finish()
                    }
                }
        }

        errorDelegate.observe(activity = this, effect = viewModel.delegate.effects, onRetry = {})
    }

    override fun onResume() {
        super.onResume()
        // Called after super.onResume, on every resume, before the view model hears ResumeIntent.
        u3.a(this)
        // Sent on every resume, including a return from the background, so the view model may
        // receive it more than once.
        viewModel.handleIntent(ResumeIntent)
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already on while the base class runs its own
        // start handling.
        SecurityPreferences.configFlags.enabled = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Sent after the base onStop, pairing with the ResumeIntent sent in onResume.
        viewModel.handleIntent(StopIntent)
    }

    companion object {
        const val ENTRY_ID = 0
    }
}
