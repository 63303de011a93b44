/*
 * Hosts the scanner screen: it draws the view model's state, turns the view model's effects into
 * deeplinks, mobile actions or closing the screen, and turns dispatcher bundles into view-model
 * events. Two DataCallback receivers feed it. The activity itself receives camera-permission
 * results, and actionCallback receives close and deeplink actions from the scanner content. The
 * shared resetProcessingFlag is set by success callbacks once an action has been handed off. It is
 * read each time the activity reaches RESUMED, when ResetProcessingFlagEvent is sent once and the
 * flag is cleared. Screen orientation follows the scanner mode held in state.
 */
package com.quanerex.android.scannerscreen.presentation

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.ccapcommons.features.mobileaction.MobileActionHandler
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_permissions.api.sealed.MobilePermissions
import com.quanerex.android.mobile_permissions.api.util.Bundler
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.TransitionType
import com.quanerex.android.mp3.common.architecture.fujiViewModelFactory
import com.quanerex.android.scannerscreen.core.monitoring.ScannerMonitoring
import com.quanerex.android.scannerscreen.di.modules.Configurable
import com.quanerex.android.scannerscreen.model.action.CloseAction
import com.quanerex.android.scannerscreen.model.toActivityOrientation
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState
import kotlinx.coroutines.launch

class ScannerScreenActivity :
    FujiActivity<ScannerScreenViewModel, ScannerScreenState, ScannerScreenEffect, ScannerScreenEvent>(),
    DataCallback {

    override fun threadMode() = ThreadMode.CALLER
    override fun engineClass() = DispatcherEngine::class.java
    override val subtitle: String = "SSC"
    override val title: String = ScannerScreenActivity::class.java.name
    /**
     * Pending-reset marker. Success callbacks set it to true, and only the resume loop in
     * renderContent sends the reset event and clears it, so a reset waits until the user is back
     * on this screen.
     */
    private var resetProcessingFlag = false

    // Handles the actions dispatched by the scanner content ("close-action" and "deeplink-action").
    val actionCallback = object : DataCallback {
        override fun engineClass() = DispatcherEngine::class.java

        override fun onEvent(bundle: Bundle) {
            // A missing or unknown "type" matches no branch, so the bundle is ignored.
            when (bundle.getString("type")) {
                "close-action" -> finish()
                "deeplink-action" -> {
                    val deeplink = bundle.getString("deeplink")
                    // A deeplink action without a "deeplink" string does nothing and reports no
                    // error.
                    if (deeplink != null) {
                        // Only success sets the reset flag. On failure the view model receives
                        // ActionErrorEvent, but the flag stays as it was.
                        openDeeplink(
                            activity = this@ScannerScreenActivity,
                            url = deeplink,
                            onSuccess = { resetProcessingFlag = true },
                            onError = { viewModel.onEvent(ScannerScreenEvent.ActionErrorEvent(it)) }
                        )
                    }
                }
            }
        }

        override fun threadMode() = ThreadMode.CALLER
    }

    /**
     * The view model instance comes from Configurable.inject and is wrapped by
     * fujiViewModelFactory.
     */
    override val viewModel: ScannerScreenViewModel by fujiViewModelFactory {
        Configurable.inject<ScannerScreenViewModel>()
    }

    override fun onEffect(effect: ScannerScreenEffect) {
        when (effect) {
            is ScannerScreenEffect.ActionEffect -> {
                val action = effect.action
                // Under ActionEffect, only DeeplinkAction and MobileAction are handled. An action
                // of any other type is dropped without an event.
                if (action is DeeplinkAction) {
                    openDeeplink(
                        activity = this,
                        url = action.deeplinkUrl,
                        onSuccess = { resetProcessingFlag = true },
                        onError = { viewModel.onEvent(ScannerScreenEvent.ActionErrorEvent(it)) }
                    )
                } else if (action is MobileAction) {
                    // On error the view model receives the error and an immediate
                    // ResetProcessingFlagEvent. The flag is also set, so the next resume sends the
                    // reset event a second time.
                    MobileActionHandler(
                        activity = this,
                        client = ActionClient(this, action.provideLoaderIfPossible)
                    ).execute(
                        deeplink = action.url,
                        onError = {
                            resetProcessingFlag = true
                            viewModel.onEvent(ScannerScreenEvent.ActionErrorEvent(it))
                            viewModel.onEvent(ScannerScreenEvent.ResetProcessingFlagEvent)
                        },
                        onSuccess = {
                            resetProcessingFlag = true
                        }
                    )
                }
            }
            is ScannerScreenEffect.ErrorEffect -> {
                val action = effect.action
                // Under ErrorEffect, a DeeplinkAction is opened, a CloseAction finishes the
                // activity, and any other type is reported back as ActionErrorEvent. That event
                // wraps an IllegalArgumentException naming the action's class.
                if (action is DeeplinkAction) {
                    openDeeplink(
                        activity = this,
                        url = action.deeplinkUrl,
                        onSuccess = { resetProcessingFlag = true },
                        onError = { viewModel.onEvent(ScannerScreenEvent.ActionErrorEvent(it)) }
                    )
                } else if (action is CloseAction) {
                    finish()
                } else {
                    viewModel.onEvent(
                        ScannerScreenEvent.ActionErrorEvent(
                            IllegalArgumentException("Unsupported action type: ${action::class.simpleName}")
                        )
                    )
                }
            }
            is ScannerScreenEffect.CloseEffect -> {
                finish()
            }
        }
    }

    @Composable
    override fun renderContent(paddingValues: PaddingValues, state: ScannerScreenState) {
        // The effect re-runs whenever scannerModeEnabled or effectKey changes. Because the check
        // is == true, a null value counts as disabled. For example, null or false gives portrait,
        // while true uses the orientation mapped from configuration.scannerMode.
        LaunchedEffect(key1 = state.scannerModeEnabled, key2 = state.effectKey) {
            requestedOrientation = if (state.scannerModeEnabled == true) {
                state.scannerModel.configuration.scannerMode.toActivityOrientation()
            } else {
                SCREEN_ORIENTATION_PORTRAIT
            }
        }

        AndesxTheme {
            ScannerScreenContent(state)
        }

        // Keyed on Unit, so one resume loop is started each time this content enters composition.
        // repeatOnLifecycle runs the block on every transition to RESUMED and cancels it when the
        // activity drops below RESUMED. onDispose cancels the loop so it does not outlive the
        // composition.
        DisposableEffect(Unit) {
            // Re-enables scanning once the screen is resumed after an action was handled.
            val job = lifecycleScope.launch {
                this@ScannerScreenActivity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (resetProcessingFlag) {
                        viewModel.onEvent(ScannerScreenEvent.ResetProcessingFlagEvent)
                        resetProcessingFlag = false
                    }
                }
            }
            onDispose { job.cancel() }
        }
    }

    override fun onEvent(bundle: Bundle) {
        // Only an explicit true grants the permission. A false or null result takes the denial
        // path.
        if (Bundler.by(bundle).get(MobilePermissions.CAMERA) == true) {
            viewModel.onEvent(ScannerScreenEvent.CameraPermissionEvent(true))
        } else {
            viewModel.onEvent(ScannerScreenEvent.CameraPermissionEvent(false))
            // A denial records one count on the metric, writes a WARN log with the same common
            // tags, and then closes the screen.
            val scannerMonitoring: ScannerMonitoring = Configurable.scannerMonitoring
            AppMonitoring.metrics.recordCount(
                metricName = "scanner_screen.camera.permission.denied",
                value = 1L,
                commonTags = scannerMonitoring.getCommonTags()
            )
            AppMonitoring.logs.log(
                LogEntry(
                    severity = LogSeverityLevel.WARN,
                    message = "Camera permission denied",
                    metadata = scannerMonitoring.getCommonTags()
                )
            )
            finish()
        }
    }

    /**
     * The "animated" extra defaults to true when it is absent, so only an explicit false disables
     * the enter transition.
     */
    override val enterTransitionType
        get() =
            if (intent.getBooleanExtra("animated", true)) {
                TransitionType.DEFAULT
            } else {
                TransitionType.NONE
            }
}
