/*
 * Hosts one attestation step of a flow: it inflates a view-binding layout, renders a Compose
 * AttestationScreen from the view model's state and turns user actions and lifecycle callbacks
 * into intents dispatched to the view model. The view model is the shared hub, obtained lazily
 * from AttestationCrabModule. State flows out to Compose, and effects flow back to the activity,
 * where a FinishEffect moves the flow on through the navigator and closes the activity. Errors
 * take a separate path through ErrorDelegate, whose retry dispatches RetryIntent. The flow engine
 * identifies the screen through a FlowScreenActionDelegate that reads the launching intent's
 * extras.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose.ErrorScreen
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ErrorIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.permissions.PermissionsDelegate
import com.mercadopago.android.isp.point.softpos.databinding.ActivityAttestationBinding
import com.mercadopago.android.isp.point.softpos.features.attestation.di.AttestationCrabModule
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.ui.compose.AttestationScreen
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.AttestationViewModel
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.effect.FinishEffect
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.RetryIntent
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.StartAttestationIntent
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.StartEventCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.StopEventCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.attestation.presentation.viewmodel.intent.TrackViewIntent
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.permissions.PermissionsView
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import kotlinx.coroutines.launch
import com.google.android.play.core.splitcompat.SplitCompat

/**
 * The class is a FlowScreen, exposing name and step to the flow engine, and a PermissionsView,
 * handing permission requests to a PermissionsDelegate.
 */
@Suppress("TooManyFunctions")
class AttestationActivity :
    AbstractActivity(),
    FlowScreen,
    PermissionsView {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAttestationBinding

    private val permissionsDelegate = PermissionsDelegate()

    override fun requestPermissions(
        activity: Activity,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)?,
        onRationale: (() -> Unit)?
    ) {
        // Pure pass-through: all permission logic lives in the delegate, and each callback may be
        // null.
        permissionsDelegate.requestPermissions(activity, onGranted, onDenied, onRationale)
    }

    private val errorDelegate = ErrorDelegate()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // SplitCompat.install runs after super.attachBaseContext, so the base context already
        // exists when split code and resources are made available to this activity.
        SplitCompat.install(this)
    }

    /**
     * Lazy so the delegate is built on first access to name or step; the lambda reads
     * intent.extras each time the delegate invokes it.
     */
    private val flowActionDelegate by lazy { FlowScreenActionDelegate(SdkActions.Attestation) { intent.extras } }

    override val name: ActionId
        get() = flowActionDelegate.action

    override val step: Step
        get() = flowActionDelegate.step

    /**
     * Lazy so provide(this) receives a constructed activity; it is first resolved during onCreate.
     */
    private val viewModel: AttestationViewModel by lazy {
        AttestationCrabModule.attestationViewModelDelegate.provide(this)
    }

    /**
     * observeEffects casts this to FlowNavigatorImpl, so the provided navigator must be that type
     * or the cast throws ClassCastException.
     */
    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.get()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityAttestationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(CalculatorStrings.ttp_title))
        // Keeps the display on while this window is shown, for the whole attestation run.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setupComposeView()
        m4.b(this, this, null, { viewModel.dispatchErrorIntent(ErrorIntent) }, null, 10)
        observeEffects()
        // Error effects from the view model's error delegate are handled at activity level;
        // choosing retry dispatches RetryIntent back to the view model.
        errorDelegate.handle(
            activity = this,
            effect = viewModel.errorDelegate.effectFlow(),
            onRetry = { viewModel.dispatch(RetryIntent) }
        )
        // Attestation starts only after the Compose UI, effect observer and error handler are
        // registered in the lines above.
        viewModel.dispatch(StartAttestationIntent(R3.c(this)))
    }

    private fun setupComposeView() {
        // collectAsStateWithLifecycle collects only while the activity is at least STARTED, so
        // recomposition from new state pauses while the activity is stopped.
        binding.composeView.setContent {
            AndesxTheme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                // UI actions go straight to viewModel.dispatch, back calls finish() without the
                // navigator, and the content slot renders ErrorScreen from the error delegate's
                // own state.
                AttestationScreen(
                    state = state,
                    onAction = viewModel::dispatch,
                    modifier = Modifier
                        .background(AndesTheme.colors.background.primary, RectangleShape),
                    onBack = { finish() },
                    content = {
                        val errorState by viewModel
                            .errorDelegate
                            .stateFlow()
                            .collectAsStateWithLifecycle()

                        ErrorScreen(errorState)
                    }
                )
            }
        }
    }

    private fun observeEffects() {
        lifecycleScope.launch {
            // flowWithLifecycle collects while the activity is STARTED, cancels on stop and
            // resubscribes on the next start.
            viewModel.effects
                .flowWithLifecycle(lifecycle)
                .collect {
                    // Only FinishEffect is acted on, and any other effect is ignored here; the
                    // navigator moves the flow forward first and the activity then finishes.
                    if (it == FinishEffect) {
                        (flowNavigator as FlowNavigatorImpl).navigate(this@AttestationActivity)
                        finish()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.h()
        // Runs on every resume, so the view is tracked and event collection started each time the
        // activity returns to the foreground.
        viewModel.dispatch(TrackViewIntent)
        viewModel.dispatch(StartEventCollectionIntent)
    }

    override fun onStart() {
        // The flag is set before super.onStart, so it is already enabled when the activity starts.
        SecurityPreferences.instance.enabled = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Counterpart to StartEventCollectionIntent, which is dispatched in onResume.
        viewModel.dispatch(StopEventCollectionIntent)
    }
}
