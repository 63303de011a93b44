/*
 * Hosts the card-reading screen of a payment flow as a Compose screen inside a view-binding
 * layout, and forwards user actions and lifecycle events to CardReaderViewModel as intents. The
 * view model's state drives CardReaderScreen, and its error handler's snackbar and error states
 * fill two of the screen's slots. Its one-shot effect flow is collected here and turned into
 * finishing, navigation, snackbar messages or a session restart. Lifecycle callbacks frame the
 * reading session: onResume dispatches StartCollectionIntent and ResumeCardReaderIntent, onStop
 * dispatches StopIntent, and onDestroy clears the error state. System back presses and the
 * screen's own back action both end in ViewExitIntent, so the view model decides how to leave.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.F3
import com.google.android.gms.internal.mlkit_vision_common.m4
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.mercadopago.android.isp.point.commons.utils.NavigationUtils
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.SnackBarContent
import com.mercadopago.android.isp.point.softpos.commons.presentation.di.CommonsPresentationCrabModule
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose.ErrorScreen
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.delegate.ErrorDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ClearErrorIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.NfcPermissionDeniedIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.ShowMessageIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.intent.SnackbarActionIntent
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorState
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorWithEventState
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigator
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowNavigatorImpl
import com.mercadopago.android.isp.point.softpos.commons.presentation.navigation.FlowScreenActionDelegate
import com.mercadopago.android.isp.point.softpos.commons.presentation.permissions.PermissionsDelegate
import com.mercadopago.android.isp.point.softpos.databinding.CardReaderBinding
import com.mercadopago.android.isp.point.softpos.features.cardreader.di.CardReaderCrabModule
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.CardReaderScreen
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base.CardReaderViewModel
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.BackToChooserEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.NavigateBackEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ErrorNavigationEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.RetryEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ShowErrorEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ShowTimeoutSnackbarEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.TransactionUiEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.NfcDisabledIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.NfcEnabledIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.RestartSessionIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.ResumeCardReaderIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.StartCollectionIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.StopIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.TransactionEventIntent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.intent.ViewExitIntent
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.cardsaccepted.CardsAcceptedProvider
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.permissions.PermissionsView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowScreen
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import kotlinx.coroutines.launch

/**
 * Serves as a flow-engine screen, with its name and step taken from the ReadCard flow action, and
 * as a PermissionsView whose checks go to PermissionsDelegate.
 */
class CardReaderActivity : AbstractActivity(), FlowScreen, PermissionsView {
    private lateinit var binding: CardReaderBinding

    private val permissionsDelegate: PermissionsDelegate = PermissionsDelegate()

    private val cardsAcceptedProvider = CardsAcceptedProvider()

    private val errorDelegate: ErrorDelegate = ErrorDelegate()

    /**
     * Built lazily because it reads intent.extras, which the framework attaches only after the
     * activity object is constructed; the action is fixed to SdkActions.ReadCard.
     */
    private val flowActionDelegate: FlowScreenActionDelegate by lazy {
        FlowScreenActionDelegate(SdkActions.ReadCard) { intent.extras }
    }

    /**
     * Resolved on first use, with this activity passed to the module's provider.
     */
    private val viewModel: CardReaderViewModel by lazy {
        CardReaderCrabModule.cardReaderViewModelDelegate.provide(this)
    }

    private val flowNavigator: FlowNavigator by lazy {
        CommonsPresentationCrabModule.flowNavigatorDelegate.get()
    }

    /**
     * Enabled from construction (true), so once it is registered in onCreate, system back presses
     * reach the view model instead of finishing the activity.
     */
    private val backPressCallback = BackPressCallback()

    override fun checkPermissions(
        activity: Activity,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)?,
        onRationale: (() -> Unit)?
    ) {
        // Forwards the arguments unchanged, and any of the three callbacks may be null.
        permissionsDelegate.checkPermissions(
            activity = activity,
            onGranted = onGranted,
            onDenied = onDenied,
            onRationale = onRationale
        )
    }

    /**
     * Both values come from flowActionDelegate, so the first of these calls triggers the read of
     * intent.extras.
     */
    override fun getName(): ActionId = flowActionDelegate.action

    override fun getStep(): Step = flowActionDelegate.step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation and setContentView must come before setContent, because composeView belongs to
        // this binding.
        binding = CardReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Registered with this activity as the lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        /*
            Setting the content of the compose view
            Managing the events, state and calling the viewModel dispatch
        */
        binding.composeView.setContent {
            AndesxTheme() {
                // collectAsState recomposes CardReaderScreen each time the view model's state flow
                // emits.
                val cardReaderState by viewModel.state.collectAsState()

                // The error slot's button only acts when the current state is an
                // ErrorWithEventState with a non-null event, which is re-sent as
                // TransactionEventIntent; with any other error state, the button does nothing.
                CardReaderScreen(
                    state = cardReaderState,
                    modifier = Modifier.background(AndesTheme.colors.background.primary, RectangleShape),
                    onBack = {
                        viewModel.dispatchIntent(ViewExitIntent)
                    },
                    snackBarContent = {
                        val errorState = viewModel.errorHandler.getSnackbarState().collectAsState()
                        SnackBarContent(
                            errorState = errorState.value
                        ) {
                            // The snackbar action first reports the tap to the error handler and
                            // then restarts the reading session, the same restart that onRetry
                            // sends.
                            viewModel.handleErrorIntent(SnackbarActionIntent)
                            viewModel.dispatchIntent(RestartSessionIntent)
                        }
                    },
                    errorContent = {
                        val errorState: State<ErrorState> = viewModel.errorHandler.getErrorState().collectAsState()
                        ErrorScreen(
                            errorState = errorState.value
                        ) {
                            ((errorState.value as? ErrorWithEventState)?.event)?.let { event ->
                                viewModel.dispatchIntent(
                                    TransactionEventIntent(event)
                                )
                            }
                        }
                    }
                )
            }
        }

        /*
            Handling the effects
        */
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and cancels
            // collection when it stops, so effects are handled only while the screen is visible.
            // ShowErrorEffect reuses the back-press path and so dispatches ViewExitIntent.
            viewModel.effectFlow.flowWithLifecycle(lifecycle).collect { effect ->
                when (effect) {
                    is ErrorNavigationEffect -> {
                        // Closes this screen without opening another one.
                        finish()
                    }

                    is ShowErrorEffect -> backPressCallback.handleOnBackPressed()
                    is BackToChooserEffect -> {
                        F3.f(this@CardReaderActivity, NavigationUtils.chooserDestination())
                    }

                    is ShowTimeoutSnackbarEffect -> {
                        // The message is resolved here because it needs the activity's resources;
                        // the view model receives only the finished string, wrapped in
                        // ShowMessageIntent.
                        val msg = getString(R.string.ttp_timeout_card_reading_snackbar)
                        viewModel.handleErrorIntent(ShowMessageIntent(msg))
                    }

                    is NavigateBackEffect -> {
                        // Unlike the call in onResume, the fifth argument is null here, so only
                        // the NFC-disabled reaction is supplied: it dispatches NfcDisabledIntent
                        // and reports NfcPermissionDeniedIntent.
                        m4.b(
                            this@CardReaderActivity,
                            this@CardReaderActivity,
                            null,
                            {
                                viewModel.dispatchIntent(NfcDisabledIntent)
                                viewModel.handleErrorIntent(NfcPermissionDeniedIntent)
                            },
                            null,
                            2
                        )
                    }

                    is RetryEffect -> {
                        // Uses the same restart as the error delegate's retry, so both retry paths
                        // behave alike.
                        onRetry()
                    }

                    is TransactionUiEffect -> {
                        (flowNavigator as FlowNavigatorImpl).navigate(this@CardReaderActivity)
                    }
                }
            }
        }

        // Errors emitted on the error handler's error flow are handled by ErrorDelegate with this
        // activity, and its retry is wired to onRetry, which sends RestartSessionIntent.
        errorDelegate.handle(
            activity = this,
            effect = viewModel.errorHandler.getErrorFlow(),
            onRetry = ::onRetry
        )
    }

    /**
     * Shared by RetryEffect and ErrorDelegate retries, and both end in a fresh reading session.
     */
    private fun onRetry() {
        viewModel.dispatchIntent(RestartSessionIntent)
    }

    /**
     * Sent on every destruction, configuration changes included, after the base class's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.handleErrorIntent(ClearErrorIntent)
    }

    override fun onResume() {
        super.onResume()
        // Collection is started again on each resume and paired with StopIntent in onStop, so a
        // return to the foreground restarts it.
        viewModel.dispatchIntent(StartCollectionIntent)
        supportActionBar?.hide()
        lifecycleScope.launch {
            // The two lambdas split the outcome: the first dispatches NfcDisabledIntent and
            // reports NfcPermissionDeniedIntent, and the second dispatches NfcEnabledIntent.
            // Launching in lifecycleScope cancels the coroutine when the activity is destroyed.
            m4.b(
                this@CardReaderActivity,
                this@CardReaderActivity,
                null,
                {
                    viewModel.dispatchIntent(NfcDisabledIntent)
                    viewModel.handleErrorIntent(NfcPermissionDeniedIntent)
                },
                {
                    viewModel.dispatchIntent(NfcEnabledIntent)
                },
                2
            )
        }
        // Dispatched after the coroutine above has been launched, as the last step of onResume.
        viewModel.dispatchIntent(ResumeCardReaderIntent)
    }

    override fun onStart() {
        // Set before super.onStart, so the flag is already enabled when the base class's onStart
        // runs.
        SecurityPreferences.flags.enabled = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Dispatched after the base onStop, and it ends what StartCollectionIntent began in
        // onResume.
        viewModel.dispatchIntent(StopIntent)
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        /**
         * Also called directly for ShowErrorEffect, so that effect exits exactly as a user's back
         * press does.
         */
        override fun handleOnBackPressed() {
            viewModel.dispatchIntent(ViewExitIntent)
        }
    }
}
