/*
 * Hosts a location-permission-gated flow whose screen is drawn by a Compose composable, while the
 * Activity turns a stream of one-shot effects from the view model into system actions: permission
 * prompts, settings pages, an exit-point Activity, a waiting screen opened by an in-app deep link,
 * and finishing. Results go back to the view model through onEvent, such as
 * LocationPermissionResolved, WaitingFailed and StartFlow. Three boolean flags are shared between
 * effect handling and instance-state saving: the asked-once flag, which is also mirrored in
 * preferences, and two dispatch guards that stop repeated navigation. Effects are collected only
 * while the Activity is STARTED.
 */
package com.quanerex.android.instore.presentation.shellbox.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.domain.shellbox.model.CheckoutResult
import com.quanerex.android.instore.domain.shellbox.model.DeepLinkResult
import com.quanerex.android.instore.domain.shellbox.model.MobileActionResult
import com.quanerex.android.instore.domain.shellbox.model.RequiredActionsResult
import com.quanerex.android.instore.domain.shellbox.model.ScreensResult
import com.quanerex.android.instore.presentation.activities.ISBaseAbstractActivity
import com.quanerex.android.instore.presentation.shellbox.di.ShellboxDi
import com.quanerex.android.instore.presentation.shellbox.exitpoint.ISShellboxExitPointActivity
import com.quanerex.android.instore.presentation.shellbox.exitpoint.ISShellboxResolveResultParcel
import com.quanerex.android.instore.presentation.shellbox.viewmodel.ISShellboxViewModel
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.FinishEffect
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.InitialState
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.LocationPermissionResolved
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.LocationPermissionState
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.NextStepEffect
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.OpenAppSettings
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.OpenLocationSettings
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.PermissionRecheck
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.ReadyState
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.RequestLocationPermission
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.CheckLocationPermission
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.ShellboxUiState
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.StartFlow
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.WaitingFailed
import com.quanerex.android.instore.presentation.shellbox.viewmodel.model.WaitingV2Effect
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import kotlinx.coroutines.launch

/**
 * Screen rendering lives in Compose (`ShellboxScreen`). This Activity is responsible
 * for permissions, deeplinks and navigation: it collects effects and dispatches events.
 */
internal class ISShellboxActivity : ISBaseAbstractActivity<ISShellboxViewModel>() {

    /**
     * Whether the location permission has already been requested. Kept in the saved state
     * and in preferences.
     */
    private var hasAskedLocationOnce: Boolean = false

    /**
     * Guard against dispatching the exit-point Activity more than once. Persisted across
     * configuration changes so a rotation after the next step fires doesn't reopen it.
     */
    private var exitDispatched: Boolean = false

    /**
     * Guard used by [WaitingV2Effect] so the waiting screen is opened only once.
     */
    private var waitingDispatched: Boolean = false

    /**
     * Builds a new ShellboxDi on each call and asks its factory for a view model created with this
     * Activity.
     */
    override fun createViewModel(): ViewModel = ShellboxDi().viewModelFactory.create(this)

    /**
     * Adds the restyling behaviour with a Transparent theme marked opaque. The "pay_qr" scope is
     * declared only when the base class can supply a CollaboratorComponent, and a null component
     * skips it silently.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.ActivityTheme.Transparent(isOpaque = true),
            ),
        )
        // Registers the collaborator scope used by this flow.
        (getComponent(CollaboratorComponent::class.java))?.let {
            it.supportedScopes("pay_qr")
        }
    }

    // region Activity result launchers

    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // Fresh status check — does NOT carry over the OS popup result.
        viewModel.onEvent(LocationPermissionResolved())
    }

    /**
     * The exitDispatched guard is set before this launcher is used and is never cleared, so it
     * fires at most once while that flag survives in saved state.
     */
    private val exitPointLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // The exit-point Activity has run; whether it succeeded or was cancelled, our part of
        // the flow is done — close the shellbox.
        finish()
    }

    /** Host for the waiting screen opened by [WaitingV2Effect]. */
    private val waitingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge with a transparent status bar.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        // enableEdgeToEdge is called before super.onCreate, so the system bar style is already set
        // when the base class's onCreate runs.
        super.onCreate(savedInstanceState)

        // Restore local guards.
        hasAskedLocationOnce = savedInstanceState?.getBoolean(STATE_HAS_ASKED_LOCATION_ONCE, false) ?: false
        // Saved state wins over preferences, which are read only on a fresh start. For example, a
        // first launch after the user was asked in an earlier session reads true from preferences,
        // while a recreated instance takes the value from the bundle.
        if (savedInstanceState == null) {
            // Without saved state, fall back to the flag persisted in preferences.
            hasAskedLocationOnce = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(STATE_HAS_ASKED_LOCATION_ONCE, false)
        }
        // Both dispatch guards live only in the Bundle and not in preferences, so a fresh launch
        // always starts with them false.
        exitDispatched = savedInstanceState?.getBoolean(STATE_EXIT_DISPATCHED, false) ?: false
        waitingDispatched = savedInstanceState?.getBoolean(STATE_WAITING_DISPATCHED, false) ?: false

        // repeatOnLifecycle cancels the collection when the Activity drops below STARTED and
        // starts it again on return, so effects are handled only while the Activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        // The in-memory flag is set first, so a later CheckLocationPermission in
                        // this instance sees it. The preference is written from a separate
                        // coroutine, and then the system popup for fine location is shown.
                        RequestLocationPermission -> {
                            // Persist the flag so it survives process death.
                            hasAskedLocationOnce = true
                            lifecycleScope.launch {
                                getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                                    .edit()
                                    .putBoolean(STATE_HAS_ASKED_LOCATION_ONCE, true)
                                    .apply()
                            }
                            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                        // If no Activity handles the location-sources action, the general settings
                        // page is tried instead. runCatching swallows any failure of that second
                        // attempt, in which case the effect does nothing.
                        OpenLocationSettings -> {
                            // System's "Location services" page, falling back to the general
                            // settings screen when it can't be opened.
                            try {
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            } catch (@Suppress("SwallowedException") e: ActivityNotFoundException) {
                                runCatching { startActivity(Intent(Settings.ACTION_SETTINGS)) }
                            }
                        }
                        OpenAppSettings -> {
                            // Targets this app's own details page through a package URI built from
                            // packageName. The same two-step fallback used for location settings
                            // applies.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = android.net.Uri.fromParts("package", packageName, null)
                            }
                            try {
                                startActivity(intent)
                            } catch (@Suppress("SwallowedException") e: ActivityNotFoundException) {
                                runCatching { startActivity(Intent(Settings.ACTION_SETTINGS)) }
                            }
                        }
                        // shouldShowRequestPermissionRationale returns false both before the first
                        // request and after a permanent denial, so the asked-once flag tells these
                        // apart. Asked before with no rationale gives true, asked before with a
                        // rationale gives false, and never asked gives false whatever the
                        // rationale says.
                        CheckLocationPermission -> {
                            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                this@ISShellboxActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            )
                            // Reported as previously asked only when it was requested before
                            // and the OS no longer offers a rationale.
                            viewModel.onEvent(
                                LocationPermissionResolved(
                                    previouslyAsked = hasAskedLocationOnce && !shouldShowRationale,
                                ),
                            )
                        }
                        is NextStepEffect -> {
                            val result = effect.result
                            // The guard is set before the intent is built, so a second
                            // NextStepEffect, even after a rotation restores the flag, is dropped
                            // with no navigation.
                            if (!exitDispatched) {
                                exitDispatched = true
                                val intent = Intent(
                                    this@ISShellboxActivity,
                                    ISShellboxExitPointActivity::class.java,
                                )
                                // This when is an expression without an else branch, so it must
                                // cover every result type. A new result type therefore needs a new
                                // parcel mapping here. ScreensResult and MobileActionResult carry
                                // two fields each, and the others carry one.
                                val parcel: ISShellboxResolveResultParcel = when (result) {
                                    is ScreensResult -> ISShellboxResolveResultParcel.Waiting(
                                        result.screensInfo,
                                        result.dataToRetry,
                                    )
                                    is RequiredActionsResult ->
                                        ISShellboxResolveResultParcel.RequiredActions(result.requiredActions)
                                    is CheckoutResult -> ISShellboxResolveResultParcel.Checkout(result.checkout)
                                    is DeepLinkResult -> ISShellboxResolveResultParcel.Deeplink(result.deeplink)
                                    is MobileActionResult -> ISShellboxResolveResultParcel.MobileAction(
                                        result.action,
                                        result.payload,
                                    )
                                }
                                // The extra key is a string literal that
                                // ISShellboxExitPointActivity has to read under the same name.
                                intent.putExtra("shellbox_exit_result", parcel)
                                exitPointLauncher.launch(intent)
                            }
                        }
                        is WaitingV2Effect -> {
                            // Opens the waiting screen once, guarded by `waitingDispatched`.
                            val screens = effect.screens
                            // Unlike exitDispatched, this guard is released when the launch fails,
                            // so a later WaitingV2Effect can try again.
                            if (!waitingDispatched) {
                                waitingDispatched = true
                                // Uri.Builder encodes each query value. screensInfo and
                                // dataToRetry are passed through, back_button is always "false"
                                // and close_button is always "true".
                                val deepLinkUri = "exampleapp://instore.example/v2/waiting"
                                    .toUri()
                                    .buildUpon()
                                    .appendQueryParameter(
                                        KEY_DEEP_SCREENS_INFO,
                                        screens.screensInfo,
                                    )
                                    .appendQueryParameter(
                                        KEY_DEEP_DATA_TO_RETRY,
                                        screens.dataToRetry,
                                    )
                                    .appendQueryParameter(KEY_DEEP_BACK_BUTTON, "false")
                                    .appendQueryParameter(KEY_DEEP_CLOSE_BUTTON, "true")
                                    .build()
                                // setPackage limits resolution to this app, so the link opens only
                                // a screen declared in this package. An unmatched link makes
                                // launch fail, and the runCatching below catches that.
                                val deepLinkIntent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                                    setPackage(packageName)
                                }
                                // The callback of waitingLauncher is empty, so returning from the
                                // waiting screen leaves this Activity open with waitingDispatched
                                // still true.
                                runCatching { waitingLauncher.launch(deepLinkIntent) }
                                    .onFailure { error ->
                                        // The waiting screen couldn't be opened: release the
                                        // guard and let the view model go back to the pump code.
                                        waitingDispatched = false
                                        Log.e(
                                            TAG,
                                            "Waiting screen not found — returning to pump code",
                                            error,
                                        )
                                        viewModel.onEvent(WaitingFailed)
                                    }
                            }
                        }
                        // Closes the Activity directly, without setting any result and without
                        // waiting for another Activity to return.
                        FinishEffect -> finish()
                    }
                }
            }
        }

        // ShellboxScreen gets the same view model that the effect collector uses, so events sent
        // from the UI and from this Activity reach one instance.
        setContent {
            // The status bar appearance follows the current UI state.
            val uiState by viewModel.uiState.collectAsState()
            // Keyed on the state object, this reruns applyStatusBarAppearance whenever uiState
            // changes by equality. A new state equal to the previous one does not rerun it.
            LaunchedEffect(uiState) {
                applyStatusBarAppearance(uiState)
            }

            ShellboxScreen(viewModel = viewModel)
        }

        // On recreation the flow restarts only if the restored view model still reports
        // InitialState, for example after a rotation before StartFlow took effect. A view model in
        // any other state keeps its progress.
        if (savedInstanceState == null || viewModel.uiState.value is InitialState) {
            // Start the flow on a fresh launch, or when the view model is still in its
            // initial state.
            val from = intent.data?.getQueryParameter(PARAM_FROM)
            // from is read from the launching intent's data URI. Missing data or a missing from
            // parameter yields null, which is passed on unchanged.
            viewModel.onEvent(StartFlow(from))
        }
    }

    /**
     * Replaces the stored intent so later reads of intent see the new one. StartFlow is not sent
     * again here, so the from value already consumed in onCreate is not re-read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Covers returns from the settings pages opened above, which give no result callback. In any
     * state other than LocationPermissionState nothing is sent.
     */
    override fun onResume() {
        super.onResume()
        // Re-checks the permission when coming back while the permission state is shown.
        if (viewModel.uiState.value is LocationPermissionState) {
            viewModel.onEvent(PermissionRecheck)
        }
    }

    /**
     * Saves all three flags so onCreate can restore them. On recreation, the bundle value of
     * hasAskedLocationOnce takes precedence over the stored preference.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_HAS_ASKED_LOCATION_ONCE, hasAskedLocationOnce)
        outState.putBoolean(STATE_EXIT_DISPATCHED, exitDispatched)
        outState.putBoolean(STATE_WAITING_DISPATCHED, waitingDispatched)
    }

    // region Status bar

    private fun applyStatusBarAppearance(uiState: ShellboxUiState) {
        // The appearance differs only while [ReadyState] is shown.
        WindowInsetsControllerCompat(window, window.decorView).e(uiState !is ReadyState)
    }

    // endregion

    companion object {
        /**
         * Log tag used only when the waiting screen cannot be opened.
         */
        private val TAG = "ISShellboxActivity"

        private const val PARAM_FROM = "from"
        /**
         * Private preferences file that holds only the asked-once flag, stored under the same key
         * string as the instance-state bundle entry.
         */
        private const val PREFS_NAME = "shellbox_prefs"
        private const val STATE_HAS_ASKED_LOCATION_ONCE = "shellbox.has_asked_location_once"
        private const val STATE_EXIT_DISPATCHED = "shellbox.exit_dispatched"
        private const val STATE_WAITING_DISPATCHED = "shellbox.waiting_dispatched"

        /**
         * Query parameter names for the waiting deep link. The receiving screen has to read the
         * same names.
         */
        private const val KEY_DEEP_SCREENS_INFO = "screens_info"
        private const val KEY_DEEP_DATA_TO_RETRY = "data_to_retry"
        private const val KEY_DEEP_BACK_BUTTON = "back_button"
        private const val KEY_DEEP_CLOSE_BUTTON = "close_button"
    }
}
