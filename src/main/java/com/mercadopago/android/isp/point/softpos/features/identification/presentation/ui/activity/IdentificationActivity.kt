/*
 * Hosts an identification step of a flow engine by inflating a view-binding layout and rendering a
 * Compose screen inside it, driven by the view model's UI state. User actions from the screen, and
 * document-type picks arriving through the listener callback, are forwarded to the view model as
 * intents. One-shot effects coming back from the view model are collected only while the activity
 * is at least started, and each one closes the screen, moves the flow forward or shows an error.
 * Every resume sends a resume intent so the view model can react.
 */
package com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.activity

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.ConfigFlags
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.databinding.ActivityIdentificationBinding
import com.mercadopago.android.isp.point.softpos.features.identification.di.IdentificationCrabModule
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.ui.compose.IdentificationScreen
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.IdentificationViewModel
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.CloseEffect
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.ErrorEffect
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.IdentificationEffect
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.effect.IdentificationNumberSetEffect
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.DocumentTypeSelectedIntent
import com.mercadopago.android.isp.point.softpos.features.identification.presentation.viewmodel.intent.ScreenResumedIntent
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeListener
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IdentificationActivity : AbstractActivity(), FlowScreen, DocumentTypeListener {

    /**
     * Nullable so onDestroy can drop the reference to the view hierarchy once the activity is
     * gone.
     */
    private var binding: ActivityIdentificationBinding? = null

    // FlowEngine Dependency
    private val flowActionDelegate by lazy {
        // Extras are handed over as a lambda, so the delegate reads them from the intent instead
        // of receiving a copy at construction.
        FlowScreenActionDelegate(Actions.Identification) { intent.extras }
    }

    private val viewModel: IdentificationViewModel by lazy {
        IdentificationCrabModule.identificationViewModel.get(this)
    }

    // Flow Navigator Dependency
    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.get()
    }

    override fun onDocumentTypeSelected(type: String) {
        viewModel.dispatch(DocumentTypeSelectedIntent(type))
    }

    /**
     * Both the action and the step reported to the flow engine come from the same delegate, so
     * they always agree with each other.
     */
    override fun getName(): ActionId = flowActionDelegate.action

    override fun getStep(): Step = flowActionDelegate.step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdentificationBinding.inflate(layoutInflater)
        // The binding was assigned on the previous line, so this check cannot fail here.
        requireNotNull(binding).let {
            setContentView(it.root)
            supportActionBar?.hide()
            it.composeView.setContent {
                AndesxTheme {
                    // Collection pauses below the started state, and each new state value triggers
                    // a recomposition of the screen.
                    val identificationState by viewModel.uiState.collectAsStateWithLifecycle()
                    IdentificationScreen(
                        modifier = Modifier.background(AndesTheme.colors.background, RectangleShape),
                        identificationState = identificationState,
                        onIntent = remember(viewModel) { viewModel::dispatch }
                    )
                }
            }
        }
        lifecycleScope.launch {
            // flowWithLifecycle defaults to the started state, so effects emitted while the
            // activity is stopped wait for the restart. handleEffect does not suspend, so
            // collectLatest never has a pending handler to cancel.
            viewModel.effects.flowWithLifecycle(lifecycle).collectLatest {
                handleEffect(it)
            }
        }
    }

    private fun handleEffect(identificationEffect: IdentificationEffect) {
        when (identificationEffect) {
            CloseEffect -> finish()
            // This branch and the error branch below both go through the navigator. The error
            // branch casts it to FlowNavigatorImpl, so it requires the module to provide that
            // implementation.
            IdentificationNumberSetEffect -> flowNavigator.navigate(this)
            is ErrorEffect -> (flowNavigator as FlowNavigatorImpl).errorDelegate.get().show(
                identificationEffect.viewErrorModel,
                identificationEffect.errorDetail
            )
        }
    }

    override fun onDestroy() {
        // Cleared before the superclass finishes destruction.
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs after super.onResume on every resume, including the first one after onCreate.
        viewModel.dispatch(ScreenResumedIntent)
    }

    override fun onStart() {
        // The flag is set before the superclass start logic runs, so it is already true while that
        // logic executes.
        ConfigFlags.activityStarted = true
        super.onStart()
    }

    companion object
}
