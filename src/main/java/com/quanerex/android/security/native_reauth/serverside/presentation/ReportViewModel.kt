/*
 * Runs the server-side reauthentication flow that follows a token response: it reads the stored
 * RequestData from the SavedStateHandle, then either finishes at once, asks for a screenlock,
 * opens a redirect (webview fragment or orchestrator) or shows a remote-traces block page. Results
 * from started activities come back through onActivityResult and are turned into success or
 * failure. Outcomes go out through LiveData, while one-off navigation goes through the events
 * SharedFlow. The pending ReauthServerSideResult is kept both in a field and in the
 * SavedStateHandle, so it survives process recreation. onSaveInstanceState must store the request
 * before any member that reads _requestData runs; the track methods also report timings taken from
 * AttestationTimer.
 */
package com.quanerex.android.security.native_reauth.serverside.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.native_reauth.commons.OperationResult
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.port.ReauthPort
import com.quanerex.android.security.native_reauth.extension.domain.blockresponse.BlockResponseMapper
import com.quanerex.android.security.native_reauth.remotetraces.infraestructure.track.RemoteTracesTrack
import com.quanerex.android.security.native_reauth.remotetraces.presentation.RemoteTracesFragment
import com.quanerex.android.security.native_reauth.serverside.domain.event.ReauthEvent
import com.quanerex.android.security.native_reauth.serverside.domain.model.BlockResponse
import com.quanerex.android.security.native_reauth.serverside.domain.model.ReauthServerSideResult
import com.quanerex.android.security.native_reauth.serverside.domain.model.Reauthenticable
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseNoNeedReauth
import com.quanerex.android.security.native_reauth.serverside.domain.model.ResponseSuccess
import com.quanerex.android.security.native_reauth.serverside.infrastructure.business.GetEventUseCase
import com.quanerex.android.security.native_reauth.serverside.infrastructure.business.ServerSideMapper
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.RequestData
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideCancelWebViewBlockError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideErrorInvalidRequestCode
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideErrorNullReauthResult
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideGenericError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideResultCanceledError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ReauthServerSideScreenlockError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ServerSideError
import com.quanerex.android.security.native_reauth.serverside.infrastructure.source.ServerSideSource
import com.quanerex.android.security.native_reauth.serverside.track.AttestationTimer
import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import com.quanerex.android.security.native_reauth.shared.screenlock.domain.ReauthScreenlockData
import com.quanerex.android.security.native_reauth.shared.screenlock.domain.error.ScreenlockErrorDetail
import com.quanerex.android.security.native_reauth.shared.screenlock.infraestructure.featureflag.ScreenlockFeatureFlags
import com.quanerex.android.security.native_reauth.shared.screenlock.presentation.ScreenlockPresenter
import com.quanerex.android.security.native_reauth.webview.application.WebviewAction
import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Implements ReauthCallback so that the WebviewAction built in launchRedirect, which is given this
 * instance, can report success, cancel, redirect and retry back to it.
 */
internal class ReportViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val processReauthTokenUseCase: ServerSideMapper,
    private val reauthValidatorAdapter: ReauthPort,
    private val getEventUseCase: GetEventUseCase = GetEventUseCase(),
) :
    ViewModel(), ReauthCallback {

    /**
     * Posted by remoteTracesBlocker with the RemoteTracesFragment to display.
     */
    val showFragment by lazy { MutableLiveData<Fragment>() }

    /**
     * Gets the cancel error when the webview or the remote-traces fragment is dismissed; both
     * paths go through reauthCanceledAtFragment.
     */
    val onCancelReauthFromFragment by lazy { MutableLiveData<ServerSideError>() }

    /**
     * In-memory copy of the result that is waiting for a screenlock or redirect to finish; it is
     * null after recreation, so executeResultOk then falls back to the saved state under
     * KEY_REAUTH_RESULT.
     */
    private var reauthResult: ReauthServerSideResult? = null

    /**
     * Null means processHasTokenResult has not run in this instance; trackEndReauth then reads the
     * saved flag and defaults to false. Only true is ever written to the saved state.
     */
    private var screenlockRequested: Boolean? = null

    /**
     * Read once, on first access; restoreInstanceState's non-null assertion throws if no
     * RequestData was saved under KEY_STATE_VM beforehand.
     */
    private val _requestData: RequestData by lazy {
        restoreInstanceState()
    }

    private fun restoreInstanceState(): RequestData {
        return savedStateHandle.get<RequestData>(KEY_STATE_VM)!!
    }

    /**
     * Despite its name, this is the writer that callers must use to hand in the request before
     * anything reads _requestData.
     */
    fun onSaveInstanceState(reportFromExtra: RequestData) {
        savedStateHandle[KEY_STATE_VM] = reportFromExtra
    }

    /**
     * Removes all three keys this class writes, so a handle that outlives this instance holds none
     * of its state.
     */
    private fun clearInstanceState() {
        savedStateHandle.remove<Reauthenticable>(KEY_STATE_VM)
        savedStateHandle.remove<ReauthServerSideResult>(KEY_REAUTH_RESULT)
        savedStateHandle.remove<Boolean>(KEY_SCREENLOCK_REQUESTED)
    }

    val completeSuccessLiveData = MutableLiveData<ReauthServerSideResult>()
    val completeNotSuccessLiveData = MutableLiveData<ServerSideError>()
    val showScreenlockLiveData = MutableLiveData<ScreenlockPresenter>()

    /**
     * With the default zero replay and no buffer, an event emitted while nothing collects is
     * dropped rather than queued.
     */
    private val _events = MutableSharedFlow<ReauthEvent>()
    val events: SharedFlow<ReauthEvent> = _events.asSharedFlow()

    /**
     * Launches in viewModelScope so that non-suspending callbacks can emit; the returned Job is
     * not used by any caller here.
     */
    private fun emitEvent(event: ReauthEvent): Job = viewModelScope.launch {
        _events.emit(event)
    }

    /**
     * Webview success finishes with the result stored earlier by launchRedirect.
     */
    override fun onSuccess() {
        executeResultOk()
    }

    /**
     * Every webview cancel maps to the same ReauthServerSideCancelWebViewBlockError, whatever the
     * reason string.
     */
    override fun onCancel(reason: String) {
        reauthCanceledAtFragment(ReauthServerSideCancelWebViewBlockError())
    }

    override fun onRedirect() {
        emitEvent(ReauthEvent.Redirect)
    }

    override fun onRetry() {
        emitEvent(ReauthEvent.Retry)
    }

    /**
     * Handles a response that already carries a token. With screenlock disabled, the result is
     * posted at once. Otherwise the result is saved and a screenlock is requested with
     * SCREENLOCK_REQUEST_CODE, whose answer returns through onActivityResult. For operationId
     * "pay", the per-operation flag checked is "native_reauth_pay_sl_disable_flag"; both flags
     * default to false.
     */
    fun processHasTokenResult(
        response: ResponseNoNeedReauth,
        reauthScreenlockFeatureFlag: ScreenlockFeatureFlags = ScreenlockFeatureFlags()
    ) {
        val operationId = _requestData.operationId
        val resultTraditional =
            ReauthServerSideResult(response.reauthId, response.reauthToken, operationId)

        // Screenlock is skipped when disabled for this operation or for all operations
        if (FeatureFlagChecker.isFeatureEnabled(
                "native_reauth_${operationId}_sl_disable_flag",
                false
            ) ||
            FeatureFlagChecker.isFeatureEnabled(
                "native_reauth_all_sl_disable_flag",
                false
            )
        ) {
            // The result is posted right away here, so it is neither stored nor saved; the false
            // flag lives only in memory, for trackEndReauth.
            screenlockRequested = false
            completeSuccessLiveData.postValue(resultTraditional)
        } else {
            // The result is saved before the screenlock is shown, so if the process dies while the
            // screenlock is open, executeResultOk can still recover it.
            reauthResult = resultTraditional
            saveStateReauthResult(reauthResult = resultTraditional)
            screenlockRequested = true
            saveStateScreenlockRequested()
            val screenlockData = ReauthScreenlockData(operationId = operationId)
            val screenlockPresenter =
                ScreenlockPresenter(screenlockData, SCREENLOCK_REQUEST_CODE)
            showScreenlockLiveData.postValue(screenlockPresenter)
        }
    }

    /**
     * Routes by request code: 50 is the screenlock, 60 the traditional reauth, 70 the webview
     * redirect. Any other code posts an invalid-request-code error.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SCREENLOCK_REQUEST_CODE -> handleScreenlockRequestCode(resultCode)
            REQUEST_CODE -> handleReauthResult(resultCode, data)
            WEBVIEW_REDIRECT_REQUEST_CODE -> handleRedirectResult(resultCode, data)
            else ->
                completeNotSuccessLiveData.postValue(
                    ReauthServerSideErrorInvalidRequestCode()
                )
        }
    }

    /**
     * Any result other than RESULT_OK, including RESULT_CANCELED, ends the flow with a screenlock
     * error event.
     */
    private fun handleScreenlockRequestCode(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            executeResultOk()
        } else {
            emitEvent(
                ReauthEvent.FinishWithCancel(
                    ReauthServerSideScreenlockError(ScreenlockErrorDetail())
                )
            )
        }
    }

    /**
     * Shared by screenlock OK, webview onSuccess and redirect OK. It prefers the field, then the
     * saved state; if both are null, it posts a null-result error instead.
     */
    private fun executeResultOk() {
        val finalResult = reauthResult ?: getReauthResultFromSavedState()
        if (finalResult != null) {
            completeSuccessLiveData.postValue(finalResult)
        } else {
            completeNotSuccessLiveData.postValue(
                ReauthServerSideErrorNullReauthResult()
            )
        }
    }

    /**
     * Restarts reauth through the port with the ids from the stored request.
     */
    fun retryReauth(context: Activity) {
        val operationId = _requestData.operationId
        val reauthId = _requestData.reauthId
        reauthValidatorAdapter.startReauth(context, operationId, reauthId)
    }

    /**
     * Result codes other than these three post nothing.
     */
    private fun handleReauthResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_CANCELED ->
                emitEvent(ReauthEvent.FinishWithCancel(ReauthServerSideResultCanceledError()))
            Activity.RESULT_OK -> convertReauthTraditionalResult(data)
            RESULT_ERROR -> onError(data)
        }
    }

    /**
     * The custom codes 3 and 2 map to Redirect and Retry. Any unlisted code, RESULT_CANCELED
     * included, finishes with a cancel error.
     */
    private fun handleRedirectResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> executeResultOk()
            REDIRECT_RESULT -> emitEvent(ReauthEvent.Redirect)
            RETRY_RESULT -> emitEvent(ReauthEvent.Retry)
            RESULT_ERROR -> onError(data)
            else ->
                emitEvent(ReauthEvent.FinishWithCancel(ReauthServerSideResultCanceledError()))
        }
    }

    private fun reauthCanceledAtFragment(reason: ServerSideError) {
        onCancelReauthFromFragment.postValue(reason)
    }

    /**
     * The intent must carry a ReauthResult under "reauth_result"; the non-nullable cast throws
     * otherwise. Null ids and token become empty strings, and this result is posted without being
     * stored in the field or the saved state.
     */
    private fun convertReauthTraditionalResult(data: Intent?) {
        val result = data?.getSerializableExtra(KEY_REAUTH_RESULT) as ReauthResult

        val reauthResult = ReauthServerSideResult(
            result.reauthId.orEmpty(),
            result.reauthToken.orEmpty(),
            result.operationId.orEmpty()
        )
        completeSuccessLiveData.postValue(reauthResult)
    }

    /**
     * Stores the result first, so a later webview or redirect success can finish through
     * executeResultOk. Inside the coroutine, a missing verification or redirect, a null link or a
     * parse exception each becomes a Failure with a message. Type "webview" runs WebviewAction and
     * wraps its fragment in ShowFragment; any other type yields LaunchOrchestrator with the parsed
     * Uri.
     */
    @Suppress("TooGenericExceptionCaught")
    fun launchRedirect(responseSuccess: ResponseSuccess) {
        val operationId = _requestData.operationId

        reauthResult = ReauthServerSideResult(
            responseSuccess.reauthId,
            responseSuccess.reauthToken,
            operationId
        )
        saveStateReauthResult(reauthResult = reauthResult)

        viewModelScope.launch {
            val operationResult = responseSuccess.verification?.let { verification ->
                verification.redirect?.let { redirect ->
                    try {
                        // The exception's message, or an empty string, becomes the failure message
                        // that is posted as a generic error.
                        val uri = redirect.link?.let { Uri.parse(it) }
                        if (uri != null) {
                            OperationResult.Success(uri)
                        } else {
                            OperationResult.Failure("Null link")
                        }
                    } catch (e: Exception) {
                        OperationResult.Failure(e.message.orEmpty())
                    }.let { link ->
                        when (link) {
                            is OperationResult.Success<*> -> {
                                // Only the exact string "webview" takes the fragment path; any
                                // other value, null included, launches the orchestrator, for
                                // example type "app" with a valid link.
                                if (redirect.type == "webview") {
                                    when (
                                        val action = WebviewAction(link.value as Uri, verification.tracking)
                                            .execute(this@ReportViewModel)
                                    ) {
                                        is OperationResult.Success<*> ->
                                            OperationResult.Success(
                                                ReauthEvent.ShowFragment(action.value as Fragment)
                                            )
                                        is OperationResult.Failure ->
                                            OperationResult.Failure(action.message)
                                    }
                                } else {
                                    OperationResult.Success(ReauthEvent.LaunchOrchestrator(link.value as Uri))
                                }
                            }
                            is OperationResult.Failure ->
                                OperationResult.Failure(link.message)
                        }
                    }
                }
            } ?: OperationResult.Failure("Null verification or redirect")

            // Every Success built above wraps a ReauthEvent, so the cast holds. It is emitted
            // directly because this already runs in a coroutine.
            when (operationResult) {
                is OperationResult.Success<*> ->
                    _events.emit(operationResult.value as ReauthEvent)
                is OperationResult.Failure ->
                    completeNotSuccessLiveData.postValue(
                        ReauthServerSideGenericError(operationResult.message)
                    )
            }
        }
    }

    /**
     * The error extra is read with a safe cast, so a missing or differently typed extra yields
     * "Null error". The status is fixed at 10 and the error is marked recoverable.
     */
    private fun onError(data: Intent?) {
        val error = data?.getSerializableExtra(KEY_ERROR) as? ReauthError
        val newError = ServerSideError(
            10,
            error?.message ?: "Null error",
            true
        )
        completeNotSuccessLiveData.postValue(newError)
    }

    /**
     * BlockResponseMapper accepts a null response. On success, its value is taken as the Uri of
     * the block page; on failure, a generic error ends the flow.
     */
    fun remoteTracesBlocker(response: BlockResponse?) {
        BlockResponseMapper.map(response).let {
            when (it) {
                is OperationResult.Success<*> -> {
                    showFragment.postValue(
                        getFragmentRemoteTraces(
                            uri = it.value as Uri
                        )
                    )
                }
                is OperationResult.Failure -> {
                    completeNotSuccessLiveData.postValue(ReauthServerSideGenericError())
                }
            }
        }
    }

    /**
     * The trailing lambda reports the same webview-block cancel error that onCancel uses; tracking
     * is tagged "server_side" with the request's operation id.
     */
    private fun getFragmentRemoteTraces(uri: Uri) =
        RemoteTracesFragment(
            WebkitPageFragment.newInstance(uri),
            RemoteTracesTrack(initialId(), _requestData.operationId, "server_side")
        ) { reauthCanceledAtFragment(ReauthServerSideCancelWebViewBlockError()) }

    /**
     * Falls back to NO_REAUTH_MODS_ID when ServerSideSource has no cached string.
     */
    private fun initialId() = ServerSideSource.cachedString ?: NO_REAUTH_MODS_ID

    /**
     * The saved keys are cleared before the superclass cleanup runs.
     */
    public override fun onCleared() {
        clearInstanceState()
        super.onCleared()
    }

    /**
     * Combines the stored reauth id and operation id with the caller's token; a null reauth id or
     * token becomes "".
     */
    fun getResultData(token: String?): ReauthServerSideResult {
        val operationId = _requestData.operationId
        return ReauthServerSideResult(
            _requestData.reauthId.orEmpty(),
            token.orEmpty(),
            operationId
        )
    }

    /**
     * Only true is written; the disabled-screenlock branch never saves a flag.
     */
    private fun saveStateScreenlockRequested() {
        savedStateHandle[KEY_SCREENLOCK_REQUESTED] = true
    }

    private fun getReauthResultFromSavedState(): ReauthServerSideResult? {
        return savedStateHandle.get<ReauthServerSideResult>(KEY_REAUTH_RESULT)
    }

    private fun saveStateReauthResult(reauthResult: ReauthServerSideResult?) {
        savedStateHandle[KEY_REAUTH_RESULT] = reauthResult
    }

    private fun getScreenlockRequestedFromSavedState(): Boolean? {
        return savedStateHandle[KEY_SCREENLOCK_REQUESTED]
    }

    /**
     * Sends the start event. transactionId is set only when data is a ResponseNeedReauth, and
     * tracking only when it is a ResponseSuccess; otherwise null is sent. Elapsed time is
     * currentTimeMillis minus trackingIdLazy.value; for example, 5000 minus 3800 gives 1200.
     */
    fun trackStartReauth(tracker: AttestationTimer) {
        with(_requestData) {
            val operationId = operationId
            val status = status
            val reauthId = reauthId
            val transactionId = (data as? ResponseNeedReauth)?.transactionId
            val tracking = (data as? ResponseSuccess)?.verification?.tracking

            val modsId = ServerSideSource.cachedString ?: tracker.trackingKey
            val builder: TrackBuilder = MeliDataTracker.trackApp("/reauth/resolve_token/start")
                .withData("operation_id", operationId)
            builder.withData("reauth_mods_id", modsId)
            builder.withData(
                "reauth_elapsed_time",
                AttestationTimer.currentTimeMillis() - tracker.trackingIdLazy.value
            )
            builder.withData("reauth_id", reauthId)
            builder.withData("transaction_id", transactionId)
            builder.withData("response_status", status.toString())
            builder.withData("tracking", tracking)
            builder.send()
        }
    }

    /**
     * Sends the end event with two durations: one since trackingIdLazy.value and one since
     * tracker.startTime. reauth_result is "token" or "no_token". The screenlock flag comes from
     * the field, else from the saved state, else false.
     */
    fun trackEndReauth(
        tracker: AttestationTimer,
        token: String? = null,
        result: String? = null,
    ) {
        with(_requestData) {
            val reauthId = reauthId
            val operationId = operationId
            val transactionId = (data as? ResponseNeedReauth)?.transactionId
            val reauthResult = getTokenStatus(token)

            val screenlockRequestedByOperationId = screenlockRequested
                ?: getScreenlockRequestedFromSavedState()
                ?: false

            val modsId = ServerSideSource.cachedString ?: tracker.trackingKey
            val builder: TrackBuilder = MeliDataTracker.trackApp("/reauth/resolve_token/end")
                .withData("operation_id", operationId)
            builder.withData("reauth_mods_id", modsId)
            builder.withData(
                "reauth_elapsed_time",
                AttestationTimer.currentTimeMillis() - tracker.trackingIdLazy.value
            )
            builder.withData(
                "reauth_elapsed_token_time",
                AttestationTimer.currentTimeMillis() - tracker.startTime
            )
            builder.withData("reauth_id", reauthId)
            builder.withData("transaction_id", transactionId)
            builder.withData("reauth_result", reauthResult)
            builder.withData("result", result)
            builder.withData("screenlock_requested", screenlockRequestedByOperationId)
            builder.send()
        }
    }

    /**
     * Both null and "" count as "no_token".
     */
    private fun getTokenStatus(token: String?) = if (token.isNullOrEmpty()) "no_token" else "token"

    /**
     * Sends the error event with the same two durations as trackEndReauth, plus the error's
     * reason, recoverable flag and status; the request status goes under "request_status", not
     * "response_status".
     */
    fun trackError(tracker: AttestationTimer, error: ServerSideError) {
        with(_requestData) {
            val modsId = ServerSideSource.cachedString ?: tracker.trackingKey
            val builder: TrackBuilder = MeliDataTracker.trackApp("/reauth/resolve_token/error")
                .withData("operation_id", operationId)
            builder.withData("reauth_mods_id", modsId)
            builder.withData(
                "reauth_elapsed_time",
                AttestationTimer.currentTimeMillis() - tracker.trackingIdLazy.value
            )
            builder.withData(
                "reauth_elapsed_token_time",
                AttestationTimer.currentTimeMillis() - tracker.startTime
            )
            builder.withData("request_status", status.toString())
            builder.withData("error_message", error.reason)
            builder.withData("recoverable", error.recoverable)
            builder.withData("error_code_integration", error.status)
            builder.send()
        }
    }

    /**
     * Request codes 50, 60 and 70 are what onActivityResult matches on. RESULT_ERROR (-2) and the
     * custom codes 2 and 3 differ from RESULT_OK (-1) and RESULT_CANCELED (0). KEY_STATE_VM is the
     * only public key.
     */
    companion object {
        private const val REQUEST_CODE = 60
        private const val SCREENLOCK_REQUEST_CODE = 50
        private const val RESULT_ERROR = -2
        private const val REDIRECT_RESULT = 3
        private const val RETRY_RESULT = 2
        private const val KEY_ERROR = "error"
        const val KEY_STATE_VM = "request"
        private const val KEY_REAUTH_RESULT = "reauth_result"
        private const val KEY_SCREENLOCK_REQUESTED = "screenlock_requested"
        private const val NO_REAUTH_MODS_ID = "no_reauth_mods_id"
        private const val WEBVIEW_REDIRECT_REQUEST_CODE = 70
    }
}
