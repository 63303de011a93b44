/*
 * Adapts an MpocManager to the CardReaderRepository contract by merging its SDK state, terminal
 * state and raw event streams into one shared flow of MpocEvent. Three coroutines started at
 * construction feed that flow. The command methods record start times and track whether a payment
 * session is open. events() gives each subscriber the live stream plus one snapshot event, built
 * from the current states, the session flag and the last card-facing event. Times recorded by
 * createTerminal and startSession are read later, when terminal states are mapped, so those calls
 * should come before the states they time.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader

import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.mpoc.datasource.model.MpocCardEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocInitEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocPinEvent
import com.quanerex.android.mpoc.datasource.model.MpocTerminalEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.quanerex.android.mpoc.datasource.model.MpocColorConfig
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalFailureCause
import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.mpoc.MpocManager
import com.mercadopago.android.isp.point.softpos.mpoc.model.MpocError
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkFailure
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkInitialized
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkState
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkUninitialized
import com.mercadopago.android.isp.point.softpos.mpoc.model.SessionFailure
import com.mercadopago.android.isp.point.softpos.mpoc.model.TerminalActivated
import com.mercadopago.android.isp.point.softpos.mpoc.model.TerminalState
import com.mercadopago.android.isp.point.softpos.mpoc.model.TerminalWaiting
import com.mercadopago.android.isp.point.softpos.mpoc.mpp.BackendServiceBase
import com.mercadopago.android.isp.point.softpos.mpoc.mpp.MppConfigProvider
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.model.PinColorConfig

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The collectors launched in init run for as long as the caller-supplied scope stays active.
 */
internal class MpocManagerRepositoryImpl(
    private val mpocManager: MpocManager,
    private val configProvider: BackendServiceBase,
    private val scope: CoroutineScope
) : CardReaderRepository {

    /**
     * The flow has no replay, so a late subscriber sees only later events. The 64-slot extra
     * buffer lets emit return without waiting for slow collectors; once the buffer is full, emit
     * suspends.
     */
    private val mutableEvents = MutableSharedFlow<MpocEvent>(extraBufferCapacity = 64)
    /**
     * True from a successful startPayment until finishTransaction or restartTerminal. It turns
     * repeated startPayment calls into no-ops and picks the snapshot branch in events().
     */
    private val sessionStarted = AtomicBoolean(false)
    private var createTerminalStartMillis: Long = 0
    private var waitStartMillis: Long = 0
    private var sessionStartMillis: Long = 0
    private var finishedAtMillis: Long = 0

    /**
     * Written by the eventFlow collector and read by events() on other coroutines, so it is marked
     * volatile. It is cleared at each startPayment so a new payment does not replay the previous
     * payment's card or PIN event.
     */
    @Volatile
    private var lastTerminalEvent: MpocIdleEvent? = null

    init {
        scope.launch {
            // Null states are dropped before mapping, and states whose toMpocState() returns null
            // are dropped by mapNotNull.
            mapToTerminalEvents(mpocManager.sdkState.filterNotNull()).collect { state ->
                mutableEvents.emit(state)
            }
        }
        scope.launch {
            mapToSessionEvents(mpocManager.terminalState.filterNotNull()).collect { state ->
                mutableEvents.emit(state)
            }
        }
        scope.launch {
            // Raw events pass through unchanged. Terminal, PIN and card events are also remembered
            // for the snapshot in events().
            mpocManager.eventFlow.collect { event ->
                if (event is MpocTerminalEvent || event is MpocPinEvent || event is MpocCardEvent) {
                    lastTerminalEvent = event
                }
                mutableEvents.emit(event)
            }
        }
    }

    private fun mapToTerminalEvents(flow: Flow<SdkState>): Flow<MpocEvent> =
        flow.mapNotNull { state -> state.toMpocState() }

    /**
     * The lambda reads sessionStartMillis and createTerminalStartMillis each time a state arrives,
     * so it uses the values set by the latest startSession and createTerminal calls.
     */
    private fun mapToSessionEvents(flow: Flow<TerminalState>): Flow<MpocEvent> =
        flow.mapNotNull { state -> state.toMpocState(sessionStartMillis, createTerminalStartMillis) }

    override suspend fun createTerminal() {
        // Recorded before the call so that terminal states mapped afterwards can use this start
        // time.
        createTerminalStartMillis = System.currentTimeMillis()
        mpocManager.createTerminal()
    }

    override fun setPinColorConfig(pinColorConfig: PinColorConfig?) {
        val mpocColorConfig: MpocColorConfig? = pinColorConfig?.let { e4.d(it) }
        // Requires the injected BackendServiceBase to be an MppConfigProvider; any other
        // implementation makes this cast throw ClassCastException.
        val mppConfigProvider = configProvider as MppConfigProvider
        mppConfigProvider.colorConfig = mpocColorConfig
        // After the new colors are stored, the cached config is set to null. A null pinColorConfig
        // also clears the stored colors to null.
        mppConfigProvider.cachedConfig = null
    }

    override suspend fun getTerminalInfo(): Result<TerminalInfoData> =
        mpocManager.terminalService.getTerminalInfo()

    override suspend fun getTerminalStatus(): Result<TerminalStatus> =
        mpocManager.terminalService.getTerminalStatus()

    override suspend fun startSession() {
        sessionStartMillis = System.currentTimeMillis()
        mpocManager.activateSession()
    }

    override suspend fun startPayment(request: MpocSessionRequest) {
        // Cleared even when a session is already open and the start below is skipped.
        lastTerminalEvent = null

        // Only the caller that flips the flag from false to true starts a payment. Repeated or
        // concurrent calls return without doing anything.
        if (sessionStarted.compareAndSet(false, true)) {
            try {
                mpocManager.startPayment(request)
            } catch (error: Exception) {
                // Reset before rethrowing so a failed start can be retried.
                sessionStarted.set(false)
                throw error
            }
        }
    }

    override suspend fun startCardScannedHook(request: MpocCardScannedRequest) {
        mpocManager.startCardScannedHook(request)
    }

    override suspend fun restartTerminal() {
        // Cleared first so the new terminal accepts a fresh startPayment. The old terminal is
        // disposed before a new one is created.
        sessionStarted.set(false)
        mpocManager.dispose()
        mpocManager.createTerminal()
    }

    /**
     * Completes immediately without calling the manager.
     */
    override suspend fun closeTerminal() = Unit

    override suspend fun finishTransaction() {
        // Clearing the flag before finishing means a snapshot taken afterwards, with an activated
        // terminal, takes the finished branch instead of the card prompt.
        sessionStarted.set(false)
        mpocManager.finishTransaction()
    }

    /**
     * Each call builds a new cold flow. The live collector is launched before the snapshot is
     * sent, so events emitted in the meantime are not lost, though one may arrive ahead of the
     * snapshot.
     */
    override suspend fun events(): Flow<MpocEvent> = channelFlow {
        // Forward live events first, then emit one event describing the current state.
        launch {
            mutableEvents.collect { event ->
                send(event)
            }
        }
        // Both values are read once, so the snapshot reflects the states at subscription time, not
        // later changes.
        val sdkState = mpocManager.sdkState.value
        val terminalState = mpocManager.terminalState.value

        // Branches are tried in order and the first match wins. For example, SdkInitialized with
        // TerminalWaiting and no open session skips the third branch and reaches the fifth, which
        // sends a wait event without looking at lastTerminalEvent. State combinations that match
        // no branch get only live events.
        when {
            sdkState is SdkInitialized &&
                terminalState is TerminalActivated &&
                sessionStarted.get() -> send(
                lastTerminalEvent ?: MpocUiEventUpdate(MpocTransactionUiEvent.PRESENT_CARD)
            )

            sdkState is SdkInitialized &&
                terminalState is TerminalActivated &&
                !sessionStarted.get() -> send(
                lastTerminalEvent ?: MpocFinishEvent(finishedAtTimeMillis = finishedAtMillis)
            )

            sdkState is SdkInitialized &&
                terminalState is TerminalWaiting &&
                sessionStarted.get() -> send(
                lastTerminalEvent ?: MpocWaitEvent(waitAtTimeMillis = waitStartMillis)
            )

            // Any SdkUninitialized state yields MpocInitEvent, whatever the terminal state is.
            sdkState is SdkUninitialized -> send(MpocInitEvent)

            sdkState is SdkInitialized &&
                terminalState is TerminalWaiting -> send(
                MpocWaitEvent(waitAtTimeMillis = waitStartMillis)
            )

            sdkState is SdkFailure -> {
                val error = sdkState.error
                // For an internal error, the wrapped sdkException is passed as errorInfo; any
                // other error is passed as itself.
                send(
                    MpocNavigationEvent(
                        cause = error.toTerminalFailureCause(),
                        errorInfo = if (error is MpocError.Terminal.InternalError) error.sdkException else error
                    )
                )
            }

            // Session failures are reported only once the SDK is initialized. They are sent as
            // MpocErrorEvent, not the navigation event used for SDK failures.
            sdkState is SdkInitialized &&
                terminalState is SessionFailure -> {
                val error = terminalState.error
                send(
                    MpocErrorEvent(
                        cause = error.toSessionFailureCause(),
                        errorInfo = if (error is MpocError.Session.InternalError) error.sdkException else error
                    )
                )
            }
        }
    }

    private companion object {
        /**
         * The when has no else branch, so adding a subtype to MpocError.Terminal breaks
         * compilation here until it is mapped. Crash, internal and unknown errors all map to
         * INTERNAL_ERROR.
         */
        fun MpocError.Terminal.toTerminalFailureCause(): TerminalFailureCause = when (this) {
            is MpocError.Terminal.UnsupportedOs -> TerminalFailureCause.UNSUPPORTED_ANDROID_OS_VERSION
            is MpocError.Terminal.NetworkError -> TerminalFailureCause.NETWORK_ERROR
            is MpocError.Terminal.GeolocBlocked -> TerminalFailureCause.GEOLOC_BLOCKED
            is MpocError.Terminal.DeviceStateFailure -> TerminalFailureCause.ATTESTATION_FAILURE
            is MpocError.Terminal.IsolatedProcess -> TerminalFailureCause.ISOLATED_PROCESS_EXCEPTION
            is MpocError.Terminal.SdkInitCrash,
            is MpocError.Terminal.InternalError,
            is MpocError.Terminal.Unknown -> TerminalFailureCause.INTERNAL_ERROR
        }

        /**
         * The same exhaustive mapping for session errors; Timeout is folded into INTERNAL_ERROR
         * instead of getting its own cause.
         */
        fun MpocError.Session.toSessionFailureCause(): SessionFailureCause = when (this) {
            is MpocError.Session.EmvHashFailure -> SessionFailureCause.CONFIGURATION_VALIDATION_HASH_FAILURE
            is MpocError.Session.NetworkError -> SessionFailureCause.NETWORK_CONNECTION_ERROR
            is MpocError.Session.NfcError -> SessionFailureCause.NFC_ERROR
            is MpocError.Session.DeviceStateFailure -> SessionFailureCause.DEVICE_STATE_FAILURE
            is MpocError.Session.Deactivated -> SessionFailureCause.DEACTIVATED
            is MpocError.Session.IsolatedProcess -> SessionFailureCause.ISOLATED_PROCESS_EXCEPTION
            is MpocError.Session.Timeout,
            is MpocError.Session.InternalError,
            is MpocError.Session.Unknown -> SessionFailureCause.INTERNAL_ERROR
        }
    }
}
