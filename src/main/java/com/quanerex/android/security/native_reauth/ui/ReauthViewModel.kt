/*
 * Runs one native reauthentication attempt and turns its outcome into UI work. callToReauth resets
 * the shared reauthResult, asks VerifyReauthUseCase for an outcome, and branches. Some branches
 * post LiveData for the screen: a challenge id, screen-lock data, an error screen or a remote
 * traces sheet. Others emit OrchestratorAction values on a SharedFlow. Coroutine failures pass
 * through ReauthExceptionHandler into the same error path as bad response codes. Later,
 * onActivityResult and the ReauthCallback methods turn screen-lock and redirect results into
 * further orchestrator actions, and putReauthData/deleteReauthData keep the obtained token in
 * ReauthAdapter.
 */
package com.quanerex.android.security.native_reauth.ui

import android.accounts.NetworkErrorException
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.reauth_native_adapter.reauth_adapter.adapter.ReauthAdapter
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel
import com.quanerex.android.security.native_reauth.commons.OperationResult
import com.quanerex.android.security.native_reauth.data.attestation.AttestationVerifier
import com.quanerex.android.security.native_reauth.data.attestation.DeviceProfileCollector
import com.quanerex.android.security.native_reauth.data.repository.ReauthRepository
import com.quanerex.android.security.native_reauth.data.service.ReauthApiClient
import com.quanerex.android.security.native_reauth.data.utils.ReauthOutcome
import com.quanerex.android.security.native_reauth.domain.BlockResponse
import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.domain.usecase.VerifyReauthUseCase
import com.quanerex.android.security.native_reauth.errors.ErrorConnection
import com.quanerex.android.security.native_reauth.errors.ErrorData
import com.quanerex.android.security.native_reauth.errors.ErrorScreen2
import com.quanerex.android.security.native_reauth.errors.NativeReauthErrors
import com.quanerex.android.security.native_reauth.errors.ReauthError as ReauthScreenError
import com.quanerex.android.security.native_reauth.extension.domain.blockresponse.BlockResponseMapper
import com.quanerex.android.security.native_reauth.melidata.ReauthTrackData
import com.quanerex.android.security.native_reauth.orchestrator.domain.model.OrchestratorAction
import com.quanerex.android.security.native_reauth.remotetraces.infraestructure.track.RemoteTracesTrack
import com.quanerex.android.security.native_reauth.remotetraces.presentation.RemoteTracesFragment
import com.quanerex.android.security.native_reauth.shared.error.ReauthError
import com.quanerex.android.security.native_reauth.shared.exception.UnableConvertException
import com.quanerex.android.security.native_reauth.ui.infrastructure.business.GetTraditionalEventUseCase
import com.quanerex.android.security.native_reauth.ui.utils.ReauthActivityHelper
import com.quanerex.android.security.native_reauth.ui.utils.ReauthAttestationConfig
import com.quanerex.android.security.native_reauth.webview.application.WebviewAction
import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthCallback
import com.quanerex.android.security.security_preferences.LockTimeState
import com.quanerex.android.security.security_preferences.TransactionInformation
import java.io.IOException
import java.math.BigDecimal
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The default verifyReauthUseCase is built from the same repository, attestation config and
 * attestation provider given to this constructor, so a caller that passes its own use case decides
 * which of those it really uses.
 */
@Suppress("TooManyFunctions")
class ReauthViewModel internal constructor(
    operationInformation: OperationInformation,
    reauthTrack: ReauthTrackData = ReauthTrackData(),
    screenLockGranularityManager: LockTimeState = LockTimeState.getInstance(),
    reauthMethod: String,
    private var reauthRepository: ReauthRepository,
    private val reauthAdapterUtil: ReauthActivityHelper,
    private val attestationProvider: AttestationVerifier = AttestationVerifier(),
    private val reauthenticationContextFactory: ReauthAttestationConfig,
    private val verifyReauthUseCase: VerifyReauthUseCase = VerifyReauthUseCase(
        reauthRepository = reauthRepository,
        reauthAttestationConfig = reauthenticationContextFactory,
        attestationProvider = attestationProvider,
    ),
    private val getTraditionalEventUseCase: GetTraditionalEventUseCase = GetTraditionalEventUseCase(),
) : ReauthBaseViewModel(
    operationInformation = operationInformation,
    reauthTrack = reauthTrack,
    screenLockGranularityManager = screenLockGranularityManager,
    reauthMethod = reauthMethod,
),
    ReauthCallback {

    // region EXCEPTION HANDLING
    class ReauthExceptionHandler(
        private val model: ReauthViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Masks IP addresses in the stack trace before it becomes the error message. Network,
         * timeout, IO and certificate-path failures become ErrorConnection with code 0,
         * UnableConvertException becomes ErrorData with code 6, and anything else gets a null
         * code, which operationStatusStringValueOnErrorCode reports as "internal_error".
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorMessage = model.exceptionFactory.errorDetails.maskIpAddresses(exception.stackTraceToString())
            val error = when (exception) {
                is ConnectException,
                is NetworkErrorException,
                is SocketException,
                is SocketTimeoutException,
                is TimeoutException,
                is UnknownHostException,
                is IOException,
                is CertPathValidatorException,
                -> ErrorConnection(0, errorMessage.toString(), exception)
                is UnableConvertException -> ErrorData(6, errorMessage.toString())
                else -> ErrorData(null, errorMessage.toString())
            }

            // failureReauth is private to the outer class, and a Kotlin nested class may call it.
            // A failed coroutine therefore ends on the error screen, with tracking, instead of
            // being rethrown.
            model.failureReauth(error)
        }
    }

    /**
     * A new handler is created per call, bound to this view model instance.
     */
    private fun getExceptionHandler() = ReauthExceptionHandler(this)
    // endregion

    // region LiveData Events
    private var doChallengeMutableLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the transaction id posted by needReauthChallenge. Nothing is posted when the
     * response has no transaction.
     */
    val doChallengeLiveData: LiveData<String>
        get() = doChallengeMutableLiveData

    private var showScreenlockMutableLiveData: MutableLiveData<TransactionInformation> = MutableLiveData()
    /**
     * Carries the TransactionInformation that noNeedReauthChallenge builds for the screen-lock
     * step.
     */
    val showScreenlockLiveData: LiveData<TransactionInformation>
        get() = showScreenlockMutableLiveData

    private var showNetworkErrorScreenMutableLiveData: MutableLiveData<ReauthScreenError> = MutableLiveData()
    /**
     * Receives errors from failureReauth and from unknown request codes in onActivityResult.
     */
    val showNetworkErrorScreenLiveData: LiveData<ReauthScreenError>
        get() = showNetworkErrorScreenMutableLiveData

    private var showFragmentMutableLiveData: MutableLiveData<RemoteTracesFragment> = MutableLiveData()
    /**
     * Carries the remote traces bottom sheet built when verification returns a block.
     */
    val showFragmentLiveData: LiveData<RemoteTracesFragment>
        get() = showFragmentMutableLiveData

    private var reauthCanceledAtFragmentMutableLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Carries the cancel reason that RemoteTracesFragment reports through its callback.
     */
    val reauthCanceledAtFragmentLiveData: LiveData<String>
        get() = reauthCanceledAtFragmentMutableLiveData

    /**
     * Is set to RESULT_OK only after the screen lock succeeds. It is public and mutable, so other
     * code can post to it as well.
     */
    val finishLiveData = MutableLiveData<Int>()
    // endregion

    // region ORCHESTRATOR SHARED FLOW
    private val _events = MutableSharedFlow<OrchestratorAction>()
    /**
     * The flow is created with no replay, so an action emitted while nothing collects is not kept
     * for later collectors.
     */
    val events: SharedFlow<OrchestratorAction> = _events.asSharedFlow()

    /**
     * Launching in viewModelScope lets non-suspending callers emit. The launch is cancelled when
     * the view model is cleared.
     */
    internal fun emitEvent(event: OrchestratorAction) = viewModelScope.launch { _events.emit(event) }
    // endregion

    private val exceptionFactory = NativeReauthErrors()

    /**
     * Tracks a status derived from the error code, closes the reauth tracking as an error with no
     * id token, then shows the error screen. postValue may be called from any thread. If two
     * values are posted before the main thread handles them, only the last one is delivered.
     */
    private fun failureReauth(errorData: ReauthScreenError) {
        trackReauthStatus(operationStatusStringValueOnErrorCode(errorData.errorCode))
        trackReauthEnd(
            result = "error",
            error = errorData.errorMessage,
            reauthStatus = "error",
            reauthIdTokenStatus = "no_id_token",
        )
        showNetworkErrorScreenMutableLiveData.postValue(errorData)
    }

    /**
     * reauthResult is rebuilt first so that ids or tokens from a previous attempt do not survive.
     * The handler is added last; in a CoroutineContext sum the right-hand element replaces one
     * with the same key, so it overrides any handler in the passed context. Anything thrown by
     * verify goes to failureReauth.
     */
    fun callToReauth(context: Context, coroutineContext: CoroutineContext, reauthId: String?) {
        initReauthResult()
        val exceptionHandler = getExceptionHandler()
        viewModelScope.launch(coroutineContext + exceptionHandler) {
            when (val result = verifyReauthUseCase.verify(context, operationInformation, reauthId)) {
                is ReauthOutcome.NeedReauth -> {
                    reauthResult.reauthId = result.reauthId.toString()
                    needReauthChallenge(result.transactionResponse)
                }
                is ReauthOutcome.NoNeedReauth -> {
                    reauthResult.reauthId = result.reauthId.toString()
                    reauthResult.reauthToken = result.reauthToken
                    noNeedReauthChallenge()
                }
                is ReauthOutcome.RemoteTracesBlock -> {
                    reauthResult.reauthId = result.reauthId
                    remoteTracesBlock(result.blockResponse)
                }
                is ReauthOutcome.Idle -> reauthCanceled()
                is ReauthOutcome.Verification -> resolveVerification(result)
                is ReauthOutcome.OtherCode -> failureReauth(
                    ErrorData(result.code, "ErrorCode response: ${result.code}"),
                )
            }
        }
    }

    /**
     * Given code 404, and a clientErrorRange that contains it, this yields "client_error 404".
     * Null, or a code in neither range, yields "internal_error".
     */
    fun operationStatusStringValueOnErrorCode(code: Int?): String {
        return when {
            code != null && code in ErrorScreen2.clientErrorRange -> "client_error %s".format(code)
            code != null && code in ErrorScreen2.serverErrorRange -> "server_error %s".format(code)
            else -> "internal_error"
        }
    }

    /**
     * Request code 50 is the screen lock and 70 is the redirect. Any other code goes straight to
     * the error screen with code 10, skipping the tracking that failureReauth does.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SCREENLOCK_REQUEST_CODE -> {
                handleScreenlockRequestCode(resultCode)
            }
            70 -> {
                handleRedirectResult(resultCode, data)
            }

            else -> {
                val result = ErrorData(errorCode = UNKNOWN_ERROR_CODE, errorMessage = INVALID_REQUEST_CODE_ERROR)
                showNetworkErrorScreenMutableLiveData.postValue(result)
            }
        }
    }

    /**
     * Result -2 reads the serialized error. RESULT_OK maps to Dismiss2, 2 to Continue and 3 to
     * Restart, the same actions that onSuccess, onRetry and onRedirect emit. Every other value,
     * RESULT_CANCELED (0) included, finishes with the reason "cancel".
     */
    private fun handleRedirectResult(resultCode: Int, data: Intent?) {
        viewModelScope.launch {
            when (resultCode) {
                RESULT_ERROR -> {
                    onError(data)
                }
                RESULT_OK -> emitEvent(OrchestratorAction.Dismiss2)
                2 -> emitEvent(OrchestratorAction.Continue)
                3 -> {
                    emitEvent(OrchestratorAction.Restart)
                }

                else -> {
                    emitEvent(OrchestratorAction.FinishWithCancel(reason = "cancel"))
                }
            }
        }
    }

    /**
     * screenlockValidated is set before finishLiveData is posted, so an observer that reacts to
     * the finish already sees the lock as validated.
     */
    private fun handleScreenlockRequestCode(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            screenlockValidated = true
            finishLiveData.postValue(RESULT_OK)
        } else {
            emitEvent(OrchestratorAction.FinishWithCancel(reason = SCREENLOCK_CANCELED_ERROR))
        }
    }

    /**
     * The response is stored in the base state for later steps. The "created" status is tracked
     * even when the response is null and no challenge is posted.
     */
    private fun needReauthChallenge(transactionResponse: TransactionResponse?) {
        if (transactionResponse != null) {
            this.transactionResponse = transactionResponse
            doChallengeMutableLiveData.postValue(transactionResponse.transactionId)
        }
        trackReauthStatus("created")
    }

    private fun noNeedReauthChallenge() {
        trackReauthStatus("not_needed")

        val transactionData = operationInformation
        // The last operation kind present decides the amount
        val amount: BigDecimal? = when {
            // Checked in this order: dataLoader, cryptoData, withdraw, payment. With both
            // dataLoader and payment set, the dataLoader amount wins. A present kind with a null
            // amount yields null, which leads to putNonTransactional.
            transactionData.dataLoader != null -> transactionData.dataLoader?.amount
            transactionData.cryptoData != null -> transactionData.cryptoData?.amount
            transactionData.withdraw != null -> transactionData.withdraw?.withdrawAmount
            else -> transactionData.payment?.totalAmount
        }

        // With an amount and a transactional flow, the amount is added. With an amount but a
        // non-transactional flow, only an error is reported, and neither the amount nor the
        // non-transactional marker is set. Without an amount, the operation is marked
        // non-transactional.
        val transactionInformation = TransactionInformation.Builder(operationInformation.operationId).apply {
            if (operationInformation.ignoreWindowTime) setIgnoreWindowTime()
            if (amount != null) {
                if (isTransactional) {
                    putAmount(amount)
                } else {
                    reportError("putAmmount siendo no transaccional")
                }
            } else {
                putNonTransactional()
            }
        }.information
        showScreenlockMutableLiveData.postValue(transactionInformation)
    }

    /**
     * Expects a ReauthError under KEY_ERROR. An empty message becomes "Null error". The error goes
     * to the orchestrator as ShowError with code 10, not to the error-screen LiveData, and no
     * reauth status is tracked here.
     */
    private fun onError(data: Intent?) {
        val mlException = data?.getSerializableExtra(KEY_ERROR) as ReauthError
        val errorMessage = mlException.message.ifEmpty { NULL_ERROR }
        val errorData =
            ErrorData(errorCode = UNKNOWN_ERROR_CODE, errorMessage = errorMessage)
        trackReauthEnd(
            result = "error",
            error = errorData.errorMessage,
            reauthStatus = "error",
            reauthIdTokenStatus = "no_id_token",
        )
        emitEvent(OrchestratorAction.ShowError(errorData))
    }

    /**
     * The Idle outcome uses the same string both as the tracked status and as the cancel reason.
     */
    private fun reauthCanceled() {
        trackReauthStatus("canceled_operation_id_not_configured")
        emitEvent(OrchestratorAction.FinishWithCancel("canceled_operation_id_not_configured"))
    }

    /**
     * On success the mapper's value is treated as a Uri for the traces web page. On failure its
     * message becomes the cancel reason.
     */
    private fun remoteTracesBlock(blockResponse: BlockResponse?) {
        trackReauthStatus("block")

        when (val result = BlockResponseMapper.map(blockResponse)) {
            is OperationResult.Success<*> -> showRemoteTracesWebview(result.value as Uri)
            is OperationResult.Failure -> emitEvent(OrchestratorAction.FinishWithCancel(result.message))
        }
    }

    /**
     * Stores the id and token before anything can fail, so putReauthData can save them later
     * whichever action is chosen.
     */
    private fun resolveVerification(response: ReauthOutcome.Verification) {
        reauthResult.reauthId = response.reauthId
        reauthResult.reauthToken = response.reauthToken

        val verification = response.verification
        trackReauthStatus(
            reauthStatus = "verification",
            tracking = verification?.tracking,
        )

        val redirect = verification?.redirect

        // Exactly one action is emitted. Null verification or redirect, a null link or a parse
        // exception give ShowError with code 10; an exception without a message gives an empty
        // message.
        emitEvent(
            if (verification == null || redirect == null) {
                OrchestratorAction.ShowError(ErrorData(UNKNOWN_ERROR_CODE, "Null verification or redirect"))
            } else {
                val redirectToMutex = try {
                    redirect.link
                        ?.let { OperationResult.Success(Uri.parse(it)) }
                        ?: OperationResult.Failure("Null link")
                } catch (e: Exception) {
                    OperationResult.Failure(e.message.orEmpty())
                }
                when (redirectToMutex) {
                    is OperationResult.Success<*> -> {
                        // Only the exact type "webview" opens an in-app page. WebviewAction gets
                        // this view model as its ReauthCallback, so the page's outcome comes back
                        // through onCancel, onSuccess, onRetry and onRedirect.
                        if (redirect.type == "webview") {
                            when (
                                val webviewResult = WebviewAction(redirectToMutex.value as Uri, verification.tracking)
                                    .execute(this)
                            ) {
                                is OperationResult.Success<*> -> {
                                    OrchestratorAction.ShowFragment(webviewResult.value as Fragment)
                                }
                                is OperationResult.Failure -> {
                                    OrchestratorAction.ShowError(ErrorData(UNKNOWN_ERROR_CODE, webviewResult.message))
                                }
                            }
                        } else {
                            // Any other redirect type, null included, hands the Uri to the
                            // orchestrator.
                            OrchestratorAction.LaunchOrchestrator(redirectToMutex.value as Uri)
                        }
                    }
                    is OperationResult.Failure -> OrchestratorAction.ShowError(ErrorData(UNKNOWN_ERROR_CODE, redirectToMutex.message))
                }
            },
        )
    }

    /**
     * preScoringId is preferred as the tracking id, and reauthTrack.defaultReauthId() is the
     * fallback. From the next line on, the local reauthTrack shadows the property of the same name
     * and refers to the RemoteTracesTrack.
     */
    private fun showRemoteTracesWebview(uri: Uri) {
        val wpf = WebkitPageFragment.newInstance(uri)
        val preScoringReauthId = operationInformation.preScoringId
        val reauthId = preScoringReauthId ?: reauthTrack.defaultReauthId()
        val reauthTrack = RemoteTracesTrack(
            reauthId = reauthId,
            operationId = operationInformation.operationId,
            reauthType = "native",
        )
        val bottomSheetFragmentV2 = RemoteTracesFragment(
            webkitPageFragment = wpf,
            remoteTracesTrack = reauthTrack,
            remoteTracesCallback = { reason: String -> reauthCanceledAtFragment(reason) },
        )
        showFragmentMutableLiveData.postValue(bottomSheetFragmentV2)
    }

    /**
     * If ReauthAdapter.getInstance returns null, the safe call skips the clear.
     */
    fun deleteReauthData() {
        ReauthAdapter.getInstance(context = reauthAdapterUtil.context)?.clear()
    }

    // IMPLEMENTATION ReauthCallback
    override fun onCancel(reason: String) {
        // These callbacks mirror the redirect result codes: cancel keeps its reason as
        // CancelFragment, success maps to Dismiss2, retry to Continue and redirect to Restart.
        emitEvent(OrchestratorAction.CancelFragment(reason = reason))
    }

    override fun onSuccess() {
        emitEvent(OrchestratorAction.Dismiss2)
    }

    override fun onRetry() {
        emitEvent(OrchestratorAction.Continue)
    }

    override fun onRedirect() {
        emitEvent(OrchestratorAction.Restart)
    }

    /**
     * Called from the RemoteTracesFragment callback set up in showRemoteTracesWebview.
     */
    fun reauthCanceledAtFragment(reason: String) {
        reauthCanceledAtFragmentMutableLiveData.postValue(reason)
    }

    /**
     * The parameter shadows the reauthResult property. The model is saved only when token, id and
     * operationId are all non-null; otherwise nothing is stored and nothing is reported.
     */
    fun putReauthData(reauthResult: ReauthResult) {
        val reauthToken = reauthResult.reauthToken
        val reauthId = reauthResult.reauthId
        val operationId = reauthResult.operationId

        if (reauthToken != null && reauthId != null && operationId != null) {
            val reauthenticationModel = ReauthenticationModel(reauthToken, reauthId, operationId)
            ReauthAdapter.getInstance(context = reauthAdapterUtil.context)?.save(reauthenticationModel)
        }
    }

    /**
     * Starts a result with empty Metadata and the operation's id. The id and token are filled in
     * later by the callToReauth branches.
     */
    fun initReauthResult() {
        reauthResult = ReauthResult(metadata = Metadata(), operationId = operationInformation.operationId)
    }

    companion object {
        /**
         * Builds the view model of the reauth screen: the operation the screen was started with
         * (extra "operation.information"), the native reauth method, the backend repository and
         * the attestation context of this device.
         */
        internal fun factory(helper: ReauthActivityHelper): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is not consulted: a ReauthViewModel is always built and cast to T.
                // The track, lock state, attestation provider and use cases keep their constructor
                // defaults.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = ReauthViewModel(
                    operationInformation = helper.activity.intent
                        .getSerializableExtra(KEY_OPERATION_INFORMATION) as OperationInformation,
                    reauthMethod = REAUTH_METHOD_NATIVE,
                    reauthRepository = ReauthRepository(ReauthApiClient()),
                    reauthAdapterUtil = helper,
                    reauthenticationContextFactory = ReauthAttestationConfig(DeviceProfileCollector(helper.context)),
                ) as T
            }

        private const val KEY_OPERATION_INFORMATION = "operation.information"
        private const val REAUTH_METHOD_NATIVE = "native"
        const val DISABLE_ALL_SL_FALLBACK = "native_reauth_all_sl_disable_flag"
        /**
         * A template, filled with a flow name: format("x") gives
         * "native_reauth_x_sl_disable_flag".
         */
        const val DISABLE_DETERMINATE_FLOW_SL_FALLBACK = "native_reauth_%s_sl_disable_flag"
        private const val INVALID_REQUEST_CODE_ERROR = "Invalid request code"
        const val KEY_ERROR = "error"
        const val NULL_ERROR = "Null error"
        /**
         * Code used for error screens whose cause has no response code.
         */
        const val UNKNOWN_ERROR_CODE = 10
        /**
         * Matched against requestCode in onActivityResult, next to the literal 70 for redirects.
         */
        private const val SCREENLOCK_REQUEST_CODE = 50
        /**
         * Kept apart from RESULT_OK (-1) and RESULT_CANCELED (0), so that handleRedirectResult can
         * tell an error result from both.
         */
        private const val RESULT_ERROR = -2
        private const val SCREENLOCK_CANCELED_ERROR = "Screenlock canceled"
    }
}
