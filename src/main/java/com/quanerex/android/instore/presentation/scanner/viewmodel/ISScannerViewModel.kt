/*
 * Drives the in-store QR scanner screen. It merges the scanner session's state, a suggestion type,
 * a Latam-to-Pix flag and an optional dialog into one UI state. It turns user intents into session
 * state changes, tracking events and one-off effects. initialize must run first and takes effect
 * only once: it hands origin, deeplink and params to the session and computes the suggestion type
 * on the IO dispatcher. Navigation events from the session and effects raised here share one
 * buffered channel, and onCleared resets the session, releases the scanner view and cancels the
 * session scope.
 */
package com.quanerex.android.instore.presentation.scanner.viewmodel

import com.google.android.gms.internal.mlkit_vision_face.S4
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagManager
import com.quanerex.android.instore.commons.featureflags.core.FeatureFlagProvider
import com.quanerex.android.instore.commons.models.featureflags.ISFeatureFlagEnum
import com.quanerex.android.instore.data.scanner.session.ISScannerSessionImpl
import com.quanerex.android.instore.data.scanner.tracking.ScanTrackingImpl
import com.quanerex.android.instore.domain.scanner.model.ScannerPhaseDenied
import com.quanerex.android.instore.domain.scanner.model.ScannerPhaseIdle
import com.quanerex.android.instore.domain.scanner.model.ScannerPhaseNotFound
import com.quanerex.android.instore.domain.scanner.model.ScannerPhasePaused
import com.quanerex.android.instore.domain.scanner.model.ScannerPhaseReady
import com.quanerex.android.instore.domain.scanner.model.ScannerPhaseScanning
import com.quanerex.android.instore.domain.scanner.navigation.BuyerQRNavigation
import com.quanerex.android.instore.domain.scanner.navigation.MoneyInNavigation
import com.quanerex.android.instore.domain.scanner.navigation.ScannerNavigation
import com.quanerex.android.instore.domain.scanner.session.ScannerSession
import com.quanerex.android.instore.domain.scanner.usecase.AuthorizationUseCase
import com.quanerex.android.instore.domain.scanner.usecase.AuthorizationUseCaseImpl
import com.quanerex.android.instore.domain.scanner.usecase.SuggestionVisibilityUseCase
import com.quanerex.android.instore.domain.scanner.usecase.SuggestionVisibilityUseCaseImpl
import com.quanerex.android.instore.presentation.R
import com.quanerex.android.instore.presentation.scanner.handler.ScannerHandler
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.BuyerQRDeeplinkBuilder
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.BuyerQRDeeplinkBuilderImpl
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.MoneyInDeeplinkBuilder
import com.quanerex.android.instore.presentation.scanner.navigation.deeplink.MoneyInDeeplinkBuilderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Every collaborator is cast to a concrete implementation where it is used, so each must be that
 * implementation or the cast throws ClassCastException. ioDispatcher defaults to Dispatchers.IO
 * and can be replaced by passing another dispatcher.
 */
class ISScannerViewModel(
    private val session: ScannerSession,
    private val featureFlag: FeatureFlagProvider,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase,
    private val authorizationUseCase: AuthorizationUseCase,
    private val buyerQRDeeplinkBuilder: BuyerQRDeeplinkBuilder,
    private val moneyInDeeplinkBuilder: MoneyInDeeplinkBuilder,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Volatile so a write on one thread is seen by reads on another. It gates the one-time session
     * start in OnCameraGranted and the hiding of a pending suggestion in OnScanDataReceived.
     */
    @Volatile
    private var camaraPermissionGranted = false
    /**
     * Set by the first initialize call; every later call returns at once.
     */
    private var initialized = false

    /**
     * Held as null when the given origin is empty, and OnSuggestionTap then falls back to a
     * default. The session itself receives the raw value, empty string included.
     */
    private var origin: String? = null
    /**
     * When true, computeSuggestionType never yields Pending, even on MLA.
     */
    private var deeplinkCalledManually = false
    /**
     * True whenever the computed type is not None, which happens only when the suggestion flag is
     * on. It is readable from outside and written only on the main dispatcher.
     */
    var suggestionVisible = false
        private set

    /**
     * Stays None until the IO computation started by initialize finishes. OnScanDataReceived can
     * then move it from Pending to Hidden.
     */
    private val suggestionType = MutableStateFlow<SuggestionType>(SuggestionType.None)
    private val latamToPixVisible = MutableStateFlow(false)
    /**
     * Null means no dialog; any non-null value replaces the whole UI state in uiState. Only
     * OnSuggestionVisibility writes it.
     */
    private val dialogState = MutableStateFlow<ScannerUiState?>(null)
    /**
     * Resolved once at construction: site MLB gets its own string resource, and every other site
     * gets the generic one.
     */
    private val fabText = if ((authorizationUseCase as AuthorizationUseCaseImpl).getSiteId() == "MLB") R.string.instore_scanner_fab_text_mlb else R.string.instore_scanner_fab_text

    // A pending dialog state takes precedence over the state derived from the session.
    val uiState: StateFlow<ScannerUiState> = combine(
        (session as ISScannerSessionImpl).state
            .map { it.toUiState() }
            .distinctUntilChanged(),
        suggestionType,
        latamToPixVisible,
        dialogState
    ) { content, suggestion, pix, dialog ->
        if (dialog != null) {
            dialog
        } else if (content is ScannerUiState.Content) {
            // Only Content carries the suggestion, Latam-to-Pix and FAB text fields, so other
            // session states pass through unchanged.
            content.copy(suggestionType = suggestion, showLatamToPix = pix, fabText = fabText)
        } else {
            content
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScannerUiState.Default)

    /**
     * BUFFERED lets send suspend only once the buffer is full, and effects wait there until the
     * screen collects. receiveAsFlow delivers each effect to a single collector.
     */
    private val effectChannel = Channel<ScannerEffect>(Channel.BUFFERED)
    val effects: Flow<ScannerEffect> = effectChannel.receiveAsFlow()

    /**
     * Forwards every session navigation event into the same channel as local effects, so the
     * screen reads one stream. The collection lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            (session as ISScannerSessionImpl).navigationEvents.collect { event ->
                effectChannel.send(ShowNavigationEffect(event))
            }
        }
    }

    /**
     * Flag off gives None. Flag on gives Hidden except on MLA, where Pending needs both a
     * not-visible answer from the use case and a deeplink not called manually. Example: MLA with
     * isVisible false and calledManually false gives Pending; the same with calledManually true
     * gives Hidden.
     */
    private suspend fun computeSuggestionType(): SuggestionType {
        return if ((featureFlag as FeatureFlagManager).isEnabled(ISFeatureFlagEnum.QR_CODE_SUGGESTION_FF)) {
            val site = (authorizationUseCase as AuthorizationUseCaseImpl).getSiteId()
            when (site) {
                "MLA" -> {
                    val visible = (suggestionVisibilityUseCase as SuggestionVisibilityUseCaseImpl).isVisible()
                    if (!visible && !deeplinkCalledManually) {
                        SuggestionType.Pending
                    } else {
                        SuggestionType.Hidden
                    }
                }

                else -> SuggestionType.Hidden
            }
        } else {
            SuggestionType.None
        }
    }

    /**
     * Sends from a new coroutine so handleIntent never suspends. Effects sent this way can
     * interleave with the forwarded navigation events.
     */
    private fun emitEffect(effect: ScannerEffect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    /**
     * Origin, deeplink and params must reach the session before it starts. The Latam-to-Pix flag
     * is read synchronously, while the suggestion type arrives later.
     */
    fun initialize(
        origin: String?,
        deeplink: String?,
        dynamicScannerData: Map<String, String>,
        calledManually: Boolean
    ) {
        if (initialized) return
        initialized = true

        deeplinkCalledManually = calledManually
        this.origin = origin?.takeIf { it.isNotEmpty() }

        latamToPixVisible.value = (featureFlag as FeatureFlagManager).isEnabled(ISFeatureFlagEnum.LATAM_TO_PIX_SCANNER_BUTTON)
        val sessionImpl = session as ISScannerSessionImpl
        sessionImpl.origin = origin
        sessionImpl.deeplink = deeplink
        sessionImpl.params = dynamicScannerData

        // Computed off the main thread, then written back on Main so suggestionType and
        // suggestionVisible change together.
        viewModelScope.launch(ioDispatcher) {
            val type = computeSuggestionType()
            withContext(Dispatchers.Main) {
                this@ISScannerViewModel.suggestionType.value = type
                suggestionVisible = type != SuggestionType.None
            }
        }
    }

    /**
     * Each branch works on the session implementation directly, changing its mutable state,
     * handler or tracking. Only the suggestion-tap visibility update runs on ioDispatcher, and
     * effects go out through emitEffect.
     */
    fun handleIntent(intent: ScannerIntent) {
        when (intent) {
            is ScannerIntent.OnResume -> {
                val sessionImpl = session as ISScannerSessionImpl
                val mutableState = sessionImpl.mutableState
                val phase = mutableState.value.phase
                val handler = sessionImpl.handler
                // Paused and Idle clear scanned data before resuming. NotFound returns to Idle
                // with qrData cleared, and Scanning only resumes. Any other phase, such as Ready
                // or Denied, leaves the scanner as it is.
                if (phase is ScannerPhasePaused || phase is ScannerPhaseIdle) {
                    sessionImpl.resetScannedData()
                    (handler as ScannerHandler).resumeScanning()
                } else if (phase is ScannerPhaseNotFound) {
                    mutableState.update { it.copy(phase = ScannerPhaseIdle, qrData = null) }
                    (handler as ScannerHandler).resumeScanning()
                } else if (phase is ScannerPhaseScanning) {
                    (handler as ScannerHandler).resumeScanning()
                }
            }

            is ScannerIntent.OnPause -> {
                val sessionImpl = session as ISScannerSessionImpl
                val handler = sessionImpl.handler as ScannerHandler
                // With no scanner view the pause call is skipped, but the phase still becomes
                // Paused.
                handler.scannerView?.pause()
                sessionImpl.mutableState.update { S4.d(it, ScannerPhasePaused) }
            }

            is ScannerIntent.OnScanDataReceived -> {
                // Hides a pending suggestion once scan data arrives with camera permission
                // granted. Hidden and None are left as they are.
                if (camaraPermissionGranted && suggestionType.value == SuggestionType.Pending) {
                    suggestionType.value = SuggestionType.Hidden
                }
            }

            is ScannerIntent.OnToggleTorch -> {
                val scannerView = ((session as ISScannerSessionImpl).handler as ScannerHandler).scannerView
                if (scannerView != null) {
                    // The torch state is read from and written back to the scanner view, not to
                    // the session state.
                    val enabled = !scannerView.isTorchOn
                    scannerView.torchController.setTorch(enabled)
                    scannerView.isTorchOn = enabled
                } else {
                    Log.w("ISScannerSdkHandler", "Cannot toggle torch: scannerView is null")
                }
            }

            is ScannerIntent.OnRetry -> {
                val sessionImpl = session as ISScannerSessionImpl
                (sessionImpl.tracking as ScanTrackingImpl).track("/instore/error/cant_resolve_qr/retry")
                val mutableState = sessionImpl.mutableState
                // With a stored qrData the same code is resolved again. Without one, the phase
                // returns to Ready and scanning resumes.
                val qrData = mutableState.value.qrData
                if (qrData != null) {
                    sessionImpl.resolve(qrData)
                } else {
                    mutableState.update { S4.d(it, ScannerPhaseReady) }
                    (sessionImpl.handler as ScannerHandler).resumeScanning()
                }
            }

            is ScannerIntent.OnAbort -> {
                val sessionImpl = session as ISScannerSessionImpl
                val torchOn = sessionImpl.mutableState.value.isTorchOn
                val tracking = sessionImpl.tracking as ScanTrackingImpl
                // The flash flag comes from the session state, not from the scanner view that
                // OnToggleTorch changes. Tracking happens before the exit navigation.
                tracking.track(
                    "/instore/scan_qr/abort",
                    "event",
                    mapOf(
                        "camera_flash" to torchOn,
                        "from" to ScanTrackingImpl.mapOrigin(sessionImpl.origin),
                        "camera_preview" to tracking.cameraPreview
                    ),
                    false
                )
                sessionImpl.navigate(ScannerNavigation.Exit)
            }

            is ScannerIntent.OnCameraGranted -> {
                // Only the first grant tracks and starts the session; repeated grants do nothing.
                if (!camaraPermissionGranted) {
                    camaraPermissionGranted = true
                    val tracking = (session as ISScannerSessionImpl).tracking as ScanTrackingImpl
                    tracking.track("/ask_device_permission/camera/granted", "event", mapOf("context" to "/instore"), false)
                    (session as ISScannerSessionImpl).start()
                }
            }

            is ScannerIntent.OnCameraRejected -> {
                val sessionImpl = session as ISScannerSessionImpl
                val tracking = sessionImpl.tracking as ScanTrackingImpl
                tracking.track("/ask_device_permission/camera/rejected", "event", mapOf("context" to "/instore"), false)
                // The camera is marked unavailable and the phase set to Denied before start is
                // called, so start runs with the denied state already in place.
                sessionImpl.mutableState.update { S4.d(it.copy(cameraAvailable = false), ScannerPhaseDenied) }
                sessionImpl.start()
            }

            is ScannerIntent.OnRequestPermission -> emitEffect(RequestPermissionEffect)

            is ScannerIntent.OnLatamToPix -> {
                ((session as ISScannerSessionImpl).tracking as ScanTrackingImpl).track("/instore/latam_to_pix/pay_with_pix_key")
                emitEffect(ShowNavigationEffect(ScannerNavigation.LatamToPix))
            }

            is ScannerIntent.OnSuggestionTap -> {
                val authorization = authorizationUseCase as AuthorizationUseCaseImpl
                // The tap is recorded on IO only where the suggestion feature applies: the flag is
                // on and the site is MLA.
                if ((featureFlag as FeatureFlagManager).isEnabled(ISFeatureFlagEnum.QR_CODE_SUGGESTION_FF) &&
                    authorization.getSiteId() == "MLA"
                ) {
                    viewModelScope.launch(ioDispatcher) {
                        (suggestionVisibilityUseCase as SuggestionVisibilityUseCaseImpl).onTap()
                    }
                }

                // Falls back to instore_scanner when initialize received a null or empty origin,
                // or never ran.
                val explicitOrigin = origin ?: "instore_scanner"
                // MLB routes to Money In, and every other site to Buyer QR.
                val navEvent: ScannerNavigation = when (authorization.getSiteId()) {
                    "MLB" -> MoneyInNavigation(explicitOrigin)
                    else -> BuyerQRNavigation(explicitOrigin)
                }

                val moneyIn = navEvent is MoneyInNavigation
                // Only a Hidden suggestion is tracked; taps while it is None or Pending navigate
                // without tracking. The deeplink is built here just for the event payload.
                if (suggestionType.value == SuggestionType.Hidden) {
                    val suggestionAction = if (moneyIn) {
                        "money_in"
                    } else {
                        "buyer_qr"
                    }
                    val prevDeeplink = if (moneyIn) {
                        (moneyInDeeplinkBuilder as MoneyInDeeplinkBuilderImpl).build(explicitOrigin)
                    } else {
                        (buyerQRDeeplinkBuilder as BuyerQRDeeplinkBuilderImpl).build(explicitOrigin)
                    }
                    val sessionImpl = session as ISScannerSessionImpl
                    // Incremented before it is read, so the event carries a count that includes
                    // this tap. The counter is kept on the session, not on this view model.
                    sessionImpl.suggestionTapCount++
                    val tapCount = sessionImpl.suggestionTapCount
                    (sessionImpl.tracking as ScanTrackingImpl).track(
                        "/instore/scan_qr/floating_action_button",
                        "event",
                        mapOf(
                            "destination" to suggestionAction,
                            "deeplink" to prevDeeplink,
                            "tap_count" to tapCount
                        ),
                        false
                    )
                }
                // Navigation is emitted whatever the suggestion type.
                emitEffect(ShowNavigationEffect(navEvent))
            }

            is ScannerIntent.OnHelp -> {
                ((session as ISScannerSessionImpl).tracking as ScanTrackingImpl).track("/instore/scan_qr/help")
            }

            is ScannerIntent.OnQrScanned -> {
                // The new scanner data is set after the reset and before resolve, so resolve runs
                // with this scan's params.
                val sessionImpl = session as ISScannerSessionImpl
                sessionImpl.resetScannedData()
                sessionImpl.params = intent.scannerData
                sessionImpl.resolve(intent.qrData)
            }

            is ScannerIntent.OnSuggestionVisibility -> {
                // Replaces the whole screen state with a dialog, and the first argument is always
                // false here.
                dialogState.value = ScannerUiState.Dialog(false, intent.visible)
            }
        }
    }

    /**
     * Tears down in order: reset scanned data, release the camera view, set the phase to Idle and
     * drop the handler callback. The session scope is cancelled last.
     */
    override fun onCleared() {
        super.onCleared()
        val sessionImpl = session as ISScannerSessionImpl
        sessionImpl.resetScannedData()
        val handler = sessionImpl.handler as ScannerHandler
        handler.scannerView?.release()
        sessionImpl.mutableState.update { S4.d(it, ScannerPhaseIdle) }
        handler.callback.set(null)
        sessionImpl.scope.cancel()
    }
}
