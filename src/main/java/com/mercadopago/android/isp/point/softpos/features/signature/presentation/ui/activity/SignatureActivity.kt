/*
 * Hosts the signature step of a payment flow: it inflates a view-binding layout, renders a Compose
 * signature screen inside its ComposeView, and forwards user intents to the view model. State
 * moves from the view model's state stream into the screen, while one-off effects are collected on
 * the lifecycle scope, and a submit effect hands control to the flow navigator. The action name
 * and step this screen reports come from a delegate built for the Signing action. Init is
 * dispatched once per creation, Resume on every resume, and the secure-screen flag is set on every
 * start.
 */
package com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.activity

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.ActivitySignatureBinding
import com.mercadopago.android.isp.point.softpos.features.signature.di.SignatureCrabModule
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.ui.compose.SignatureScreen
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.SignatureViewModel
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.effect.SubmitSignatureEffect
import com.mercadopago.android.isp.point.softpos.features.signature.presentation.viewmodel.intent.SignatureIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SignatureActivity : AbstractActivity(), FlowScreen {

    companion object {
        const val ZERO = 0
    }

    /**
     * Ties this screen to the Signing action, given the launching intent's extras; name and step
     * below both read from it.
     */
    private val flowActionDelegate by lazy { FlowScreenActionDelegate(Actions.Signing) { intent.extras } }
    /**
     * Resolved through the signature module with this activity passed in, on first use in
     * onCreate.
     */
    private val viewModel: SignatureViewModel by lazy { SignatureCrabModule.signatureViewModelDelegate.resolve(this) }
    /**
     * Must be a FlowNavigatorImpl at runtime, because the effect handler casts it before
     * navigating.
     */
    private val flowNavigator: FlowNavigator by lazy { CommonsPresentationCrabModule.flowNavigatorDelegate.get() }

    private lateinit var binding: ActivitySignatureBinding

    override val name: ActionId
        get() = flowActionDelegate.action
    override val step: Step
        get() = flowActionDelegate.step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignatureBinding.inflate(layoutInflater).apply {
            setContentView(root)
            supportActionBar?.hide()
            composeView.apply {
                setContent {
                    AndesxTheme {
                        // Collected only while the lifecycle is at least STARTED; each new value
                        // recomposes SignatureScreen, whose intents go straight to dispatch.
                        val state by viewModel.state.collectAsStateWithLifecycle()

                        SignatureScreen(
                            state = state,
                            onIntent = viewModel::dispatch,
                            modifier = Modifier.background(
                                color = AndesTheme.colors.background.primary,
                                shape = RectangleShape
                            )
                        )
                    }
                }
            }
        }
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection on each later start; collectLatest cancels a still-running handler when a
        // newer effect arrives.
        lifecycleScope.launch {
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    when (it) {
                        // SubmitSignatureEffect is the only effect acted on; the cast throws
                        // ClassCastException if another navigator type was registered.
                        SubmitSignatureEffect -> {
                            (flowNavigator as FlowNavigatorImpl).navigate(this@SignatureActivity)
                        }

                        else -> {}
                    }
                }
        }
        // Sent after effect collection is launched, once per onCreate, so it runs again when the
        // activity is recreated.
        viewModel.dispatch(SignatureIntent.Init)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after Init.
        viewModel.dispatch(SignatureIntent.Resume)
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already in place when the base class starts.
        SecurityPreferences.ConfigFlags.secureScreen = true
        super.onStart()
    }

}
