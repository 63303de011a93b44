/*
 * Drives a card-payment terminal SDK through initialization, terminal creation, session
 * activation, card-scan hooking and teardown, publishing progress as SDK and terminal state flows
 * and failures as a one-slot event flow. createTerminal runs initSdk, fetches credentials and
 * hands them to the SDK handler, while activateSession fetches credentials and EMV data, calls the
 * terminal, and retries once with a forced EMV download on a hash failure. The SDK calls suspend
 * on a continuation that is handed to callback objects along with this manager. initMutex
 * serializes re-initialization, terminal creation, activation and disposal. Transaction results
 * are enriched or remapped with backend session details looked up by RRN.
 */
package com.mercadopago.android.isp.point.softpos.mpoc.mpp

import android.content.Context
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.SdkResult
import com.quanerex.android.mpoc.datasource.model.TransactionCompleted
import com.quanerex.android.mpoc.datasource.model.TransactionDeclined
import com.quanerex.android.mpoc.datasource.model.TransactionFailed
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepository
import com.quanerex.android.mpoc.datasource.request.MpocCardScannedRequest
import com.quanerex.android.mpoc.datasource.request.MpocSessionRequest
import com.mercadopago.android.isp.point.softpos.mpoc.MpocManager
import com.mercadopago.android.isp.point.softpos.mpoc.model.MpocError
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkInfo
import com.mercadopago.android.isp.point.softpos.mpoc.model.SdkState
import com.mercadopago.android.isp.point.softpos.mpoc.model.TerminalState
import com.mypinpad.tsdk.api.Terminal
import com.mypinpad.tsdk.api.TerminalSession
import com.mypinpad.tsdk.api.models.Endpoint
import com.mypinpad.tsdk.api.models.OnCardScannedMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

/**
 * The scope hosts both startup coroutines and every payment job, and the context is passed to SDK
 * init and terminal creation.
 */
class MppMpocManager(
    private val context: Context,
    private val endpoint: Endpoint,
    private val configProvider: BackendServiceBase,
    private val sdkHandler: SdkHandler,
    private val scope: CoroutineScope,
    private val loggerRepository: LoggerRepository,
) : MpocManager {

    /**
     * Starts Idle and moves to FetchingCredentials or Error here. createTerminal tests it for
     * Ready to skip creating the terminal again.
     */
    internal val sdkStateFlowSource = MutableStateFlow<SdkState>(SdkState.Idle)
    override val sdkState: StateFlow<SdkState> = sdkStateFlowSource.asStateFlow()
    internal val terminalStateFlowSource = MutableStateFlow<TerminalState>(TerminalState.Idle)
    override val terminalState: StateFlow<TerminalState> = terminalStateFlowSource.asStateFlow()
    /**
     * Has no replay and one extra buffer slot with DROP_OLDEST, so tryEmit always succeeds and a
     * newer failure replaces an unread one. With no collector the event is lost.
     */
    private val eventChannel = MutableSharedFlow<TransactionFailed>(0, 1, BufferOverflow.DROP_OLDEST)
    override val eventFlow: SharedFlow<TransactionFailed> = eventChannel.asSharedFlow()

    /**
     * Kotlin's Mutex is not reentrant, so a method holding it must call only the unlocked helpers
     * (initSdk, createTerminalInternal) and never another locked method.
     */
    private val initMutex = Mutex()
    private val activationMutex = Mutex()

    internal var terminal: Terminal? = null

    /**
     * Volatile because startCardScannedHook and finishTransaction read it without taking
     * initMutex.
     */
    @Volatile
    internal var session: TerminalSession? = null

    /**
     * Guards initSdk so the handler's init runs only until it succeeds. reinitSdk and dispose
     * clear it to force another run.
     */
    @Volatile
    private var sdkInitialized = false

    /**
     * Replaced on each startPayment, cancelled by dispose, and joined by activateSession before
     * activation.
     */
    private var startPaymentJob: Job? = null

    internal fun log(message: String) {
        loggerRepository.log(LOG_TAG + message)
    }

    /**
     * Both startup steps are launched at once with no ordering between them, and each is wrapped
     * in runSuspendCatching.
     */
    init {
        scope.launch { runSuspendCatching { startupFirst() } }
        scope.launch { runSuspendCatching { startupSecond() } }
    }

    private suspend fun startupFirst() {
    }

    private suspend fun startupSecond() {
    }

    /**
     * Cancelling the previous job is cooperative, so the old body stops only at its next
     * suspension point while the new one starts.
     */
    override fun startPayment(mpocSessionRequest: MpocSessionRequest) {
        log("startPayment: starting (amount=${mpocSessionRequest.amount}, installments=${mpocSessionRequest.installments})")
        startPaymentJob?.cancel()
        startPaymentJob = scope.launch { startPaymentBody(mpocSessionRequest) }
    }

    private suspend fun startPaymentBody(request: MpocSessionRequest) {
    }

    /**
     * Clears the flag under the lock so initSdk really calls the handler's init again. A thrown
     * SdkInitCrashException becomes a failed Result and puts the SDK state into
     * Error(SdkInitCrash).
     */
    private suspend fun reinitSdk(): Result<Unit> {
        return initMutex.withLock {
            log("reinitSdk: resetting SDK state")
            sdkInitialized = false
            val result = runCatchingSdkCall { initSdk() }
            result.exceptionOrNull()?.let { throwable ->
                log("reinitSdk: FAILED — ${throwable.javaClass.name} cause=${throwable.cause?.javaClass?.name}: ${throwable.cause?.message ?: throwable.message}")
                sdkStateFlowSource.value = SdkState.Error(MpocError.Terminal.SdkInitCrash)
            }
            result
        }
    }

    /**
     * Holds initMutex for the whole activation and first waits for any running payment job. It
     * returns early only when the state is SessionActive and a session object exists.
     */
    override suspend fun activateSession(): Result<Unit> = initMutex.withLock {
        startPaymentJob?.join()
        if (terminalStateFlowSource.value is TerminalState.SessionActive && session != null) {
            log("activateSession: already active")
            return@withLock Result.success(Unit)
        }

        // Failing to get credentials maps to Session.InternalError without touching the terminal
        // state.
        val credentials = runSuspendCatchingCredentials { configProvider.getCredentials() }.getOrElse { e ->
            log("activateSession: credentials unavailable — ${e.message}")
            return@withLock Result.failure(MpocError.Session.InternalError(e))
        }

        // The first attempt does not force a download. The logs record the size of the EMV data or
        // the fetch error.
        val emvResult = runSuspendCatching { configProvider.getEmv(forceDownload = false) }
        emvResult.getOrNull()?.let { log("activateSession: EMV OK (${it.size} bytes)") }
        emvResult.exceptionOrNull()?.let { log("activateSession: EMV fetch FAILED: ${it.message}") }
        var emv = emvResult.getOrElse { e ->
            return@withLock Result.failure(MpocError.Session.InternalError(e))
        }

        var sessionResult = activateSessionInternal(credentials.merchantId, emv)

        // Only an EmvHashFailure triggers the single retry with forceDownload = true. Any other
        // failure, or a second failure, is returned unchanged.
        if (sessionResult.isFailure && sessionResult.exceptionOrNull() is MpocError.Session.EmvHashFailure) {
            log("activateSession: EMV hash failure → retrying with forceDownload")
            emv = runSuspendCatching { configProvider.getEmv(forceDownload = true) }.getOrElse { e ->
                return@withLock Result.failure(MpocError.Session.InternalError(e))
            }
            sessionResult = activateSessionInternal(credentials.merchantId, emv)
        }

        // Drops the TerminalSession so callers see only success or failure.
        sessionResult.map { }
    }

    /**
     * With no terminal it fails with SESSION_NO_TERMINAL and leaves the terminal state unchanged;
     * otherwise it sets Activating before calling the SDK. merchantId must be a UUID string, or
     * UUID.fromString throws instead of returning a Result.
     */
    private suspend fun activateSessionInternal(merchantId: String, emv: ByteArray): Result<TerminalSession> {
        val t = terminal ?: run {
            log("activateSession: terminal is null — not initialized")
            return Result.failure(MpocError.Terminal.InternalError(IllegalStateException("SESSION_NO_TERMINAL")))
        }
        terminalStateFlowSource.value = TerminalState.Activating
        log("activateSession: calling terminal.activateSession(merchantId=$merchantId, emv=${emv.size} bytes)")
        return suspendCancellableCoroutine { cont ->
            t.activateSession(
                UUID.fromString(merchantId),
                emv,
                ActivateSessionCallback(this, cont),
                ActivateSessionErrorCallback(this, cont)
            )
        }
    }

    /**
     * Skips creation when the SDK state is already Ready and otherwise runs the full sequence
     * under initMutex.
     */
    private suspend fun createTerminal(): Result<Unit> {
        return initMutex.withLock {
            val currentState = sdkStateFlowSource.value
            if (currentState is SdkState.Ready) {
                log("createTerminal: already ready (installationId=${currentState.installationId})")
                return@withLock Result.success(Unit)
            }
            log("createTerminal: starting creation (currentState=$currentState)")
            createTerminalInternal()
        }
    }

    /**
     * Runs in order: SDK init, credential fetch, then the SDK's createTerminal. An init crash or a
     * credential failure sets SdkState.Error and returns before the SDK is asked to create a
     * terminal. An init that is not allowed does not throw, so creation still goes on.
     */
    private suspend fun createTerminalInternal(): Result<Unit> {
        try {
            initSdk()
        } catch (e: SdkInitCrashException) {
            log("createTerminal: SDK init failed with ExceptionInInitializerError — ${e.cause?.javaClass?.name}")
            sdkStateFlowSource.value = SdkState.Error(MpocError.Terminal.SdkInitCrash)
            return Result.failure(MpocError.Terminal.SdkInitCrash)
        }

        sdkStateFlowSource.value = SdkState.FetchingCredentials
        log("createTerminal: fetching credentials from ConfigProvider")
        val credentials = runSuspendCatching { configProvider.getCredentials() }.getOrElse { e ->
            val isGeologBlocked = e.message.orEmpty().contains("ECWG34")
            val failure = if (isGeologBlocked) {
                log("createTerminal: geoloc blocked on inti endpoint — ECWG34")
                MpocError.Terminal.GeolocBlocked
            } else {
                log("createTerminal: credentials fetch FAILED: ${e.message}")
                MpocError.Terminal.InternalError(IllegalStateException("TERMINAL_NO_CREDENTIALS"))
            }
            sdkStateFlowSource.value = SdkState.Error(failure)
            return Result.failure(failure)
        }
        log("createTerminal: credentials OK ")

        // Suspends until CreateTerminalCallback, which holds the continuation, resumes it.
        return suspendCancellableCoroutine { cont ->
            log("createTerminal: calling TerminalSdk.createTerminal() endpoint=$endpoint")
            sdkHandler.createTerminal(
                context,
                credentials,
                endpoint,
                CreateTerminalCallback(this, cont)
            )
        }
    }

    /**
     * Reads the session once into a local so a concurrent deactivation cannot null it mid-call.
     * With no session it emits an INTERNAL_ERROR failure on eventFlow instead of throwing.
     */
    fun startCardScannedHook(request: MpocCardScannedRequest) {
        val activeSession = session
        if (activeSession == null) {
            log("startCardScannedHook: no active session — emitting INTERNAL_ERROR")
            eventChannel.tryEmit(
                TransactionFailed(
                    cause = MpocTransactionFailureCause.INTERNAL_ERROR,
                    details = IllegalStateException("startCardScannedHook: no active session"),
                )
            )
            return
        }
        // The six request fields go into one JSON string sent as a single metadata item. If a
        // value is null, org.json's put removes that key rather than writing null.
        val metadata = JSONObject().apply {
            put("id", request.id)
            put("bin", request.bin)
            put("payment_type_id", request.paymentTypeId)
            put("installments", request.installments)
            put("card_issuer_id", request.cardIssuerId)
            put("installments_scheme", request.installmentsScheme)
        }.toString()
        activeSession.onCardScannedHookingCompleted(listOf(OnCardScannedMetadata(metadata)))
    }

    /**
     * Only these four backend codes are remapped. For example, "EC36" gives EXPIRED_CARD, and any
     * other code gives null, so callers keep the SDK's own result.
     */
    private fun mapFailureCause(errorCode: String): MpocTransactionFailureCause? = when (errorCode) {
        "ECWG24" -> MpocTransactionFailureCause.INVALID_INSTALLMENTS_QUANTITY
        "ECWG26" -> MpocTransactionFailureCause.INVALID_INSTALLMENTS_AMOUNT
        "EC36" -> MpocTransactionFailureCause.EXPIRED_CARD
        "EC37" -> MpocTransactionFailureCause.ROUTER_CANNOT_FIND_ROUTE
        else -> null
    }

    /**
     * If the session lookup throws or returns null, the SDK result comes back untouched. Otherwise
     * the backend response is used, and the SDK's cardScheme fills in only when the backend has
     * none; for example, a null backend scheme with SDK "visa" gives "visa".
     */
    private suspend fun transactionCompleted(completed: TransactionCompleted, rrn: String?): TransactionCompleted {
        log("startPayment: enriching Completed with session details (rrn=${rrn})")
        val sessionResponse = runCatching { configProvider.getSessionDetails(rrn) }.getOrNull()
        log("startPayment: session details paymentId=${sessionResponse?.payment?.id}, cardScheme=${sessionResponse?.cardScheme}")

        if (sessionResponse == null) return completed

        val mergedResponse = sessionResponse.copy(
            cardScheme = sessionResponse.cardScheme ?: completed.response.cardScheme
        )
        log("startPayment: final cardScheme=${mergedResponse.cardScheme}")
        return TransactionCompleted(mergedResponse)
    }

    /**
     * Priority goes to a mappable backend error code, which turns the decline into
     * TransactionFailed with null details (code "EC37" gives ROUTER_CANNOT_FIND_ROUTE). Next, a
     * backend payment is attached to the decline, keeping its cause. Otherwise the original
     * decline is returned.
     */
    private suspend fun transactionDeclined(declined: TransactionDeclined, rrn: String?): SdkResult {
        val sessionResponse = runCatching { configProvider.getSessionDetails(rrn) }.getOrNull()
        val sessionErrorCause = sessionResponse?.error?.code?.let { mapFailureCause(it) }

        return when {
            sessionErrorCause != null -> {
                log("startPayment: remapping Declined → Failed($sessionErrorCause) (sessionError=${sessionResponse?.error?.code})")
                TransactionFailed(cause = sessionErrorCause, details = null)
            }
            sessionResponse?.payment != null -> {
                log("startPayment: enriching Declined with payment details (cause=${declined.cause})")
                TransactionDeclined(cause = declined.cause, payment = sessionResponse.payment)
            }
            else -> declined
        }
    }

    /**
     * Only INTERNAL_ERROR and HOST_CALLBACK_ERROR trigger a backend lookup, and other causes
     * return without a network call. The cause is replaced only when the mapped cause differs from
     * the current one.
     */
    private suspend fun transactionFailed(failed: TransactionFailed, rrn: String?): TransactionFailed {
        if (failed.cause != MpocTransactionFailureCause.INTERNAL_ERROR
            && failed.cause != MpocTransactionFailureCause.HOST_CALLBACK_ERROR
        ) {
            return failed
        }
        val sessionResponse = runCatching { configProvider.getSessionDetails(rrn) }.getOrNull()
        val sessionErrorCause = sessionResponse?.error?.code?.let { mapFailureCause(it) }
        if (sessionErrorCause != null && sessionErrorCause != failed.cause) {
            log("startPayment: remapped ${failed.cause} → $sessionErrorCause (sessionError=${sessionResponse?.error?.code})")
            return failed.copy(cause = sessionErrorCause)
        }
        return failed
    }

    /**
     * Neither suspends nor locks, so callers hold initMutex. The handler's init returns whether
     * this process may initialize. true installs the logger adapter and sets the flag. false
     * leaves the flag clear, so the next call tries again.
     */
    private fun initSdk() {
        if (sdkInitialized) return
        log("initSdk: calling sdkHandler.init()")
        val initResult = runCatchingSdkCall { sdkHandler.init(context) }
        initResult.exceptionOrNull()?.let { throwable ->
            log("initSdk: FAILED — ${throwable.javaClass.name}: ${throwable.cause?.message ?: throwable.message}")
        }
        initResult.onSuccess { allowed ->
            if (allowed) {
                sdkHandler.setupLogger(TerminalLoggerAdapter(this))
                sdkInitialized = true
                log("initSdk: done")
            } else {
                log("initSdk: skipped — process not allowed to initialize SDK")
            }
        }
        // Any init exception is rethrown wrapped in SdkInitCrashException after logging.
        // createTerminalInternal catches that type, and reinitSdk catches it through
        // runCatchingSdkCall.
        initResult.exceptionOrNull()?.let { throw SdkInitCrashException(it) }
    }

    /**
     * Cancels the payment job before taking the lock, then disposes the terminal and holds the
     * lock through a one-second delay before clearing references, the init flag and cached
     * credentials and resetting both states to Idle. configProvider must be an MppConfigProvider,
     * or the cast throws ClassCastException.
     */
    override suspend fun dispose() {
        log("dispose: starting")
        startPaymentJob?.cancel()
        startPaymentJob = null
        initMutex.withLock {
            terminal?.dispose()
            delay(1.seconds)
            terminal = null
            session = null
            sdkInitialized = false
            (configProvider as MppConfigProvider).cachedCredentials = null
            sdkStateFlowSource.value = SdkState.Idle
            terminalStateFlowSource.value = TerminalState.Idle
        }
        log("dispose: done")
    }

    /**
     * Does nothing without a session. If the credentials cannot be fetched, hookEnabled counts as
     * false.
     */
    private suspend fun finishTransaction() {
        log("finishTransaction: deactivating session")
        val activeSession = session ?: run { log("finishTransaction: done"); return }
        val hookEnabled = runSuspendCatching { configProvider.getCredentials() }.getOrNull()?.hookEnabled ?: false
        deactivateSession(activeSession, hookEnabled)
        log("finishTransaction: done")
    }

    /**
     * With hooking enabled, the session first gets an empty metadata list as the hook completion,
     * then it is deactivated and both the session reference and the terminal state are cleared.
     */
    private fun deactivateSession(activeSession: TerminalSession, hookingEnabled: Boolean) {
        log("deactivateSession: hookEnabled=${hookingEnabled}")
        if (hookingEnabled) {
            activeSession.onCardScannedHookingCompleted(emptyList())
        }
        activeSession.deactivate()
        session = null
        terminalStateFlowSource.value = TerminalState.Idle
        log("deactivateSession: done")
    }

    /**
     * Reports an empty installation id while no terminal exists.
     */
    override fun getTerminalInfo(): SdkInfo {
        return SdkInfo(sdkHandler.getSdkVersion(), terminal?.installationId.orEmpty())
    }

    companion object {
        private const val LOG_TAG = "MPOC_MANAGER_LOG -> "
    }
}
