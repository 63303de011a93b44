/*
 * Hosts a flow-engine step whose UI is a Compose screen placed inside an inflated view binding.
 * onCreate inflates the binding, registers back handling, sets Compose content that renders view
 * model state and sends intents back through dispatch, starts effect collection, then dispatches
 * InitializeIntent. Every resume dispatches ResumeIntent. A CloseEffect navigates back through the
 * flow navigator and finishes the activity.
 */
package com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.andesui.R
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.ConfigFlags
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.SplashCongratsBinding
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.di.SplashCongratsCrabModule
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.ui.compose.SplashCongratsScreen
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.SplashCongratsViewModel
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.intent.InitializeIntent
import com.mercadopago.android.isp.point.softpos.features.splashcongrats.presentation.viewmodel.intent.ResumeIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Activity that shows the splash congrats screen with Compose and leaves
 * the flow when the view model emits a close effect.
 */
class SplashCongratsActivity : AbstractActivity(), FlowScreen {
    private lateinit var binding: SplashCongratsBinding

    /**
     * Built lazily, so intent extras are read only when getName or getStep first needs them; both
     * share this one delegate tied to Actions.SplashCongrats.
     */
    private val flowActionDelegate by lazy { FlowScreenActionDelegate(Actions.SplashCongrats) { intent.extras } }
    /**
     * Created on first access with this activity as owner; onCreate, onResume, the Compose content
     * and effect collection all use this same instance.
     */
    private val viewModelHolder: SplashCongratsViewModel by lazy {
        SplashCongratsCrabModule.Instance.viewModelDelegate.provideViewModel(this)
    }
    /**
     * Requested only when a close effect first needs it.
     */
    private val flowNavigator: FlowNavigator by lazy { CommonsPresentationCrabModule.Instance.flowNavigatorDelegate.provide() }

    override fun getName(): ActionId = flowActionDelegate.action
    override fun getStep(): Step = flowActionDelegate.step

    fun getViewModel() = viewModelHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the XML layout and binds UI views.
        binding = SplashCongratsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        D3.b(this, R.color.andesColorGreen500)

        // The binding must already be assigned here, because setupComposeView reads composeView
        // from it.
        setupOnBackPressed()
        setupComposeView()
        observeEffects()

        // Effect collection only runs once the lifecycle reaches STARTED, so effects emitted in
        // reply to this intent during onCreate arrive only if the effects flow keeps them.
        getViewModel().dispatch(InitializeIntent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so an initial launch
        // sends both InitializeIntent and ResumeIntent.
        getViewModel().dispatch(ResumeIntent)
    }

    override fun onStart() {
        // Sets the security preferences flag before the activity starts.
        ConfigFlags.inForeground = true
        // Because the flag is set before super.onStart, it is already true while the superclass
        // start logic runs.
        super.onStart()
    }

    private fun setupOnBackPressed() {
        // Passing this as the owner makes the callback active only while the activity is started
        // and removes it on destroy.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback())
    }

    private fun setupComposeView() {
        binding.composeView.setContent {
            AndesxTheme {
                val state = getViewModel().state.collectAsStateWithLifecycle().value
                // Keyed on the view model, so recompositions reuse the same function reference
                // instead of handing the screen a new lambda each time.
                val onIntent = remember(getViewModel()) { getViewModel()::dispatch }
                SplashCongratsScreen(
                    state = state,
                    onIntent = onIntent,
                )
            }
        }
    }

    // Collects view model effects while started and navigates back on close.
    private fun observeEffects() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection below STARTED; collectLatest cancels handling of
            // an older effect when a newer one arrives.
            getViewModel().effects.flowWithLifecycle(lifecycle).collectLatest { effect ->
                if (effect is CloseEffect) {
                    (flowNavigator as FlowNavigatorImpl).navigateBack(this@SplashCongratsActivity)
                    // Closes this activity after the navigator has handled the back navigation.
                    finish()
                }
            }
        }
    }
}
