/*
 * Turns scanner UI events into a screen state, held on a StateFlow, and into one-shot effects sent
 * over a channel. A QueryParams event fills the shared scannerInput with initiative, transaction,
 * integrator context and onboarding wish, then refreshes onboarding behind a remote flag. Each new
 * scan result is checked against the last content, which is forgotten after ten seconds, then
 * posted through the callback use case. Success or failure is tracked and becomes a deeplink
 * effect. Results handled before QueryParams carry empty initiative and transaction ids into
 * tracking and the callback.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.qr_meli_id.meli_id.core.domain.featureFlags.FeatureFlagClient
import com.quanerex.android.qr_meli_id.meli_id.core.domain.usecases.BuildErrorDeeplinkUseCase
import com.quanerex.android.qr_meli_id.meli_id.core.presentation.vo.UxResult
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.models.ScannerInput
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.models.exceptions.ScannerError
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.tracking.ScannerTracker
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.usecases.GetCallbackUseCase
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.usecases.GetOnboardingUseCase
import com.quanerex.android.qr_meli_id.meli_id.scanner.domain.usecases.GetPermissionFeedbackUrlUseCase
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.mapper.ScannerErrorMapper
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.states.ScannerState
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.states.ScannerStateLoaded
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.states.ScannerStateLoading
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.states.ScannerUiState
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo.ScannerEffect
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo.ScannerUiEvent
import com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo.ScannerUxErrorCode
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.URI
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ScannerViewModel(
    private val getCallbackUseCase: GetCallbackUseCase,
    private val getOnboardingUseCase: GetOnboardingUseCase,
    private val featureFlagClient: FeatureFlagClient,
    private val getPermissionFeedbackUrlUseCase: GetPermissionFeedbackUrlUseCase,
    private val buildErrorDeeplinkUseCase: BuildErrorDeeplinkUseCase,
    private val scannerTracker: ScannerTracker,
) : ViewModel() {

    /**
     * Rendezvous means send suspends the launching coroutine until a collector takes the effect,
     * so effects are neither buffered nor replayed; receiveAsFlow hands each effect to only one
     * collector.
     */
    private val eventChannel = Channel<ScannerEffect>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Starts loaded with the Initial state so the screen can render before any event arrives.
     */
    private val mutableState = MutableStateFlow<ScannerUiState>(
        ScannerStateLoaded(ScannerState.Initial)
    )
    val state = mutableState.asStateFlow()

    /**
     * Timer that clears the remembered QR content; replaced on each new scan and cancelled by
     * resetScan.
     */
    private var scanDelayJob: Job? = null
    /**
     * Empty ids until a valid QueryParams event copies real values in; every event branch reads
     * and rewrites this shared value.
     */
    private var scannerInput = ScannerInput(
        qrContent = String(),
        transactionId = String(),
        initiativeId = String()
    )

    /**
     * Onboarding is shown only when the input asks for it and the remote flag is on, with false
     * passed as the flag's fallback.
     */
    private suspend fun refreshOnboardingState() {
        val isOnboardingEnabled = FeatureFlagChecker.isFeatureEnabled(
            "meli_id_is_scanner_onboarding_enabled",
            false
        )
        val shouldShowOnboarding = scannerInput.showOnboarding && isOnboardingEnabled
        if (!shouldShowOnboarding) {
            // A loaded state keeps its other fields and only loses onboarding; if the state is
            // Loading, it restarts from Initial with onboarding off.
            mutableState.value = (mutableState.value as? ScannerStateLoaded)?.scannerState?.copy(
                showOnboarding = false,
                onboardingStep = null
            )?.let { ScannerStateLoaded(it) }
                ?: ScannerStateLoaded(
                    ScannerState.Initial.copy(showOnboarding = false, onboardingStep = null)
                )
            return
        }

        // On success the use case's flags are applied the same way; on failure onboarding is
        // hidden rather than reported.
        getOnboardingUseCase(scannerInput)
            .onSuccess { onboardingInfo ->
                mutableState.value = (mutableState.value as? ScannerStateLoaded)?.scannerState?.copy(
                    showOnboarding = onboardingInfo.showOnboarding,
                    onboardingStep = onboardingInfo.onboardingStep
                )?.let { ScannerStateLoaded(it) }
                    ?: ScannerStateLoaded(
                        ScannerState.Initial.copy(
                            showOnboarding = onboardingInfo.showOnboarding,
                            onboardingStep = onboardingInfo.onboardingStep
                        )
                    )
            }
            .onFailure {
                mutableState.value = (mutableState.value as? ScannerStateLoaded)?.scannerState?.copy(
                    showOnboarding = false,
                    onboardingStep = null
                )?.let { ScannerStateLoaded(it) }
                    ?: ScannerStateLoaded(
                        ScannerState.Initial.copy(showOnboarding = false, onboardingStep = null)
                    )
            }
    }

    private suspend fun processNewQrContent() {
        // Loading is set before the call; the result is delivered only as a tracked event plus an
        // effect, not as a new state here.
        mutableState.value = ScannerStateLoading
        // The deeplink opened uses the qrContent returned by the callback, not the scanned
        // content.
        getCallbackUseCase(scannerInput).onSuccess {
            // ── Analytics: QR read and sent successfully ─────────────────────
            scannerTracker.trackQrSuccess(
                initiativeId  = scannerInput.initiativeId,
                qrContent     = scannerInput.qrContent,
                qrid          = extractQrId(scannerInput.qrContent),
                qrUserId      = it.qrUserId,
                transactionId = scannerInput.transactionId,
            )

            eventChannel.send(ScannerEffect.OpenDeeplink(it.qrContent))
        }.onFailure { throwable ->
            // ── Analytics: QR failure ────────────────────────────────────────
            val error = throwable as? ScannerError
                ?: ScannerError.Unknown(throwable.message ?: "Unexpected error: ${throwable::class.simpleName}")
            // Tracking text, for example an IntegrationError with status 404 and message "Not
            // found" that maps to error code number 7 gives "HTTP 404: Not found. Screen shown:
            // QMI07.".
            val verbose = when(error) {
                is ScannerError.IntegrationError -> "HTTP ${error.statusCode}: ${error.errorMessage}. " +
                    "Screen shown: " + when(val result = ScannerErrorMapper.map(error)) {
                    is UxResult.RedirectResult -> "Redirect."
                    is UxResult.UxErrorResult -> "QMI${result.errorCode.number.toString().padStart(2, '0')}."
                }
                is ScannerError.NetworkError -> "Network: ${error.errorMessage}"
                is ScannerError.ParsingError -> "Parsing: ${error.errorMessage}"
                is ScannerError.Unknown -> "Unknown: ${error.errorMessage}"
            }
            scannerTracker.trackQrFailure(
                initiativeId = scannerInput.initiativeId,
                qrContent = scannerInput.qrContent,
                qrid = extractQrId(scannerInput.qrContent),
                verbose = verbose
            )

            // Every failure ends in an OpenDeeplinkAuth effect; only integration errors can take a
            // ready-made redirect deeplink from the mapper.
            when (error) {
                is ScannerError.IntegrationError -> {
                    val deeplink = when(val result = ScannerErrorMapper.map(error)) {
                        is UxResult.RedirectResult -> result.deeplink
                        is UxResult.UxErrorResult -> {
                            val integration = result.errorCode.number
                            val statusCode = error.statusCode
                            val extras = mapOf("reason" to error.errorMessage)
                            // The mapped error code number is passed as the integration code, with
                            // the HTTP status and the error message as reason.
                            buildErrorDeeplinkUseCase(integration, "Qr_Meli_ID_Scanner", statusCode, extras)
                        }
                    }
                    eventChannel.send(ScannerEffect.OpenDeeplinkAuth(deeplink))
                }

                is ScannerError.NetworkError -> {
                    // Network errors pass the same code number as both integration code and status
                    // code.
                    val integration = ScannerUxErrorCode.NETWORK_ERROR.number
                    val extras = mapOf("reason" to "network_error")
                    val deeplink = buildErrorDeeplinkUseCase(
                        integrationCode = integration,
                        scannerRoutePath = "Qr_Meli_ID_Scanner",
                        statusCode = ScannerUxErrorCode.NETWORK_ERROR.number,
                        extras = extras
                    )
                    eventChannel.send(ScannerEffect.OpenDeeplinkAuth(deeplink))
                }

                is ScannerError.ParsingError -> {
                    val integration = ScannerUxErrorCode.PARSING_ERROR.number
                    val extras = mapOf("reason" to error.errorMessage)
                    // Parsing and unknown errors pass no status code, only the code number and the
                    // error message as reason.
                    val deeplink = buildErrorDeeplinkUseCase(integration, "Qr_Meli_ID_Scanner", extras = extras)
                    eventChannel.send(ScannerEffect.OpenDeeplinkAuth(deeplink))
                }

                is ScannerError.Unknown -> {
                    val integration = ScannerUxErrorCode.UNKNOWN.number
                    val extras = mapOf("reason" to error.errorMessage)
                    val deeplink = buildErrorDeeplinkUseCase(integration, "Qr_Meli_ID_Scanner", extras = extras)
                    eventChannel.send(ScannerEffect.OpenDeeplinkAuth(deeplink))
                }
            }
        }
    }

    /**
     * Cancelling the timer first stops a pending job from clearing qrContent after the reset; ids
     * become empty again and onboarding is wanted until the next QueryParams.
     */
    private fun resetScan() {
        scanDelayJob?.cancel()
        scanDelayJob = null
        scannerInput = ScannerInput(
            qrContent = String(),
            transactionId = String(),
            initiativeId = String(),
            integratorContext = null,
            showOnboarding = true
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the timer and input when the ViewModel is destroyed.
        resetScan()
    }

    /**
     * Each event runs in its own viewModelScope coroutine, so a slow callback or a suspended send
     * does not block later events.
     */
    fun onEvent(event: ScannerUiEvent) {
        viewModelScope.launch {
            when (event) {
                is ScannerUiEvent.QueryParams -> {
                    val initiativeId  = event.queries["initiative"]
                    // A missing transaction_id becomes an empty string, while a missing or empty
                    // initiative sends an error deeplink and leaves scannerInput unchanged.
                    val transactionId = event.queries["transaction_id"] ?: ""

                    if (initiativeId.isNullOrEmpty()) {
                        val error = ScannerUxErrorCode.INVALID_INITIATIVE
                        val extras = mapOf("reason" to "initiative_parameter_missing")
                        val deeplink = buildErrorDeeplinkUseCase(
                            integrationCode = error.number,
                            scannerRoutePath = "Qr_Meli_ID_Scanner",
                            extras = extras
                        )

                        eventChannel.send(ScannerEffect.OpenDeeplinkAuth(deeplink))
                    } else {
                        scannerInput = scannerInput.copy(
                            transactionId = transactionId,
                            initiativeId = initiativeId,
                            integratorContext = event.queries["integrator_context"],
                            showOnboarding = event.queries["show_onboarding"] != "false"
                        )
                        // The view is tracked and onboarding refreshed only after the copy, so
                        // both see the new ids.
                        scannerTracker.trackViewSeen(scannerInput.initiativeId, scannerInput.transactionId)
                        refreshOnboardingState()
                    }
                }

                is ScannerUiEvent.Error ->
                    eventChannel.send(ScannerEffect.QrContentReceived(event.error))

                is ScannerUiEvent.Close -> {
                    resetScan()
                    eventChannel.send(ScannerEffect.CloseScanner)
                }

                is ScannerUiEvent.Result -> {
                    // Every result is tracked as scanned, including duplicates that the next check
                    // discards.
                    scannerTracker.trackQrScanned(scannerInput.initiativeId, scannerInput.transactionId)
                    val newQrContent = event.qrContent
                    // The same content read again within the timer window is ignored, so one QR is
                    // not posted twice.
                    if (scannerInput.qrContent == newQrContent) return@launch
                    // Copies a loaded state as is, but a Loading state from an earlier scan is
                    // replaced by Initial.
                    mutableState.value = ScannerStateLoaded(
                        (mutableState.value as? ScannerStateLoaded)?.scannerState?.copy() ?: ScannerState.Initial
                    )
                    scannerInput = scannerInput.copy(qrContent = newQrContent)
                    // Cancelling the previous timer keeps an older scan from clearing the new
                    // content early.
                    scanDelayJob?.cancel()
                    // Forgets the last scanned content after a delay so the same QR can be read again
                    scanDelayJob = viewModelScope.launch {
                        delay(10000)
                        // Skips the clear if the job was cancelled during or right after the
                        // delay.
                        if (isActive) {
                            scannerInput = scannerInput.copy(
                                qrContent = String()
                            )
                        }
                    }
                    // Runs after the timer starts, so the ten-second window counts from the scan,
                    // not from the callback's reply.
                    processNewQrContent()
                }

                is ScannerUiEvent.CancelProcessing -> {
                    // Only clears input and timer; a callback already running in another event's
                    // coroutine still finishes and sends its effect.
                    resetScan()
                }

                is ScannerUiEvent.PermissionResult -> {
                    // A granted permission sends nothing; a denial opens the feedback page with
                    // the current ids, which may still be empty.
                    if (!event.granted) {
                        val initiativeId = scannerInput.initiativeId
                        val transactionId = scannerInput.transactionId
                        val deeplink = getPermissionFeedbackUrlUseCase(
                            initiativeId,
                            transactionId,
                            "/meli-id/feedback/missing-camera-permissions"
                        )

                        eventChannel.send(ScannerEffect.OpenDeeplink(deeplink))
                    }
                }
            }
        }
    }

    companion object {
        /** Returns the value of the `qrid` query parameter of the scanned content, or "none". */
        private fun extractQrId(qrContent: String): String {
            // Reads the raw query, so percent-encoding is kept; content that URI cannot parse or
            // that has no query yields "none".
            val rawQuery = runCatching { URI(qrContent).rawQuery }.getOrNull() ?: return "none"
            // For a raw query "b=1&qrid=ab12" the match is "qrid=ab12" and "ab12" is returned; an
            // empty "qrid=" also yields "none".
            val qridParam = rawQuery.split("&").firstOrNull { it.startsWith("qrid=") } ?: return "none"
            return qridParam.substringAfter("=").ifEmpty { "none" }
        }
    }
}
