/*
 * Hosts a Compose calculator screen inside a view-binding layout and wires it to a view model
 * through an intent/effect loop. Lifecycle callbacks and back presses become intents dispatched to
 * the view model, and the composable sends its own intents through the same dispatch function.
 * One-shot effects from the view model are collected and turned into navigation: going back
 * through the flow navigator, closing, opening onboarding, or opening an in-app URI. The activity
 * also acts as a flow-engine screen, taking its name and step from a delegate built over the
 * launching intent's extras.
 */
package com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.D3
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.commons.utils.helpers.PaymentActionsHelper2
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.features.calculator.di.CalculatorCrabModule
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.ui.compose.CalculatorScreen
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.CalculatorViewModel
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.CalculatorEffect
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.NavigateBackEffect
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.OnboardingEffect
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.effect.OpenUriEffect
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.intent.BackPressedIntent
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.intent.DestroyIntent
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.intent.InitIntent
import com.mercadopago.android.isp.point.softpos.features.calculator.presentation.viewmodel.intent.ResumeIntent
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.OnboardingActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.utils.closeAll
import com.mercadopago.android.isp.point.softpos.v2.databinding.CalculatorBinding
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalculatorActivity : AbstractActivity(), FlowScreen {

    /**
     * Lazy, so the extras lambda is only read when name or step is first asked for, after the
     * activity is attached and its intent exists.
     */
    private val flowActionDelegate by lazy {
        FlowScreenActionDelegate(Actions.NewPayment) { intent.extras }
    }

    override val name: ActionId
        get() = flowActionDelegate.action

    override val step: Step
        get() = flowActionDelegate.step

    /**
     * Created on first access, which happens in onCreate, so the back callback and the later
     * lifecycle dispatches always reach an existing instance.
     */
    val viewModel: CalculatorViewModel by lazy {
        CalculatorCrabModule.calculatorViewModelDelegate.a(this)
    }

    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.b()
    }

    private lateinit var binding: CalculatorBinding

    /**
     * Enabled from the start, so every back press is handled here and turned into an intent; the
     * activity does not finish on its own, and the view model answers with an effect.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() { viewModel.dispatch(BackPressedIntent) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        D3.b(this, com.quanerex.android.andesui.R.color.andesColorWhite)

        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Dispatched before the content is set, with the activity itself as argument, so the view
        // model is initialised before the first composition reads its state.
        viewModel.dispatch(InitIntent(this))

        val composeView = binding.composeView

        supportActionBar?.hide()
        composeView.setContent {
            AndesxTheme {
                // Collects state only while the lifecycle is at least STARTED, and recomposes the
                // screen on each new value.
                val state = viewModel.state.collectAsStateWithLifecycle().value
                CalculatorScreen(
                    state = state,
                    dispatch = viewModel::dispatch,
                    modifier = Modifier.background(
                        color = AndesTheme.colors.background.primary,
                        shape = RectangleShape
                    )
                )
            }
        }

        // flowWithLifecycle defaults to STARTED, so effects are handled only while visible;
        // handleEffect does not suspend, so collectLatest finishes each effect before the next
        // one.
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collectLatest(::handleEffect)
        }
    }

    private fun handleEffect(effect: CalculatorEffect) {
        when (effect) {
            is NavigateBackEffect -> flowNavigator.navigate(this)
            is CloseEffect -> {
                // Runs closeAll on this activity before finishing it.
                closeAll(this)
                finish()
            }
            is OnboardingEffect -> {
                // The activity finishes after starting onboarding, so back from onboarding does
                // not return to the calculator.
                val intent = Intent(this, OnboardingActivity::class.java)
                startActivity(intent)
                finish()
            }
            is OpenUriEffect -> {
                // The URI is looked up by the calculator page id; setPackage limits resolution to
                // this app's own activities, and the INTERNAL extra is set to true.
                val uri = PaymentActionsHelper2.getUri(CommonsPaymentActionsHelperIDS.CALCULATOR_TTP_PAGE_ID)
                startActivity(Intent(Intent.ACTION_VIEW)
                    .setPackage(packageName)
                    .putExtra("INTERNAL", true)
                    .setData(uri))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispatched after super.onDestroy, so the view model is told about the end of this screen
        // once the base class has torn it down.
        viewModel.dispatch(DestroyIntent)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume after onCreate, so the view model receives InitIntent and
        // then ResumeIntent.
        viewModel.dispatch(ResumeIntent)
    }

    override fun onStart() {
        // The flag is set on every start and before super.onStart, so it is already enabled when
        // the base class's onStart runs.
        SecurityPreferences.ConfigFlags.enabled = true
        super.onStart()
    }
}
