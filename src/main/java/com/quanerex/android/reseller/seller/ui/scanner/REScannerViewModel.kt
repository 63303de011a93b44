/*
 * Drives a scanner screen: each scanned code is tracked, then resolved through a remote
 * repository. The outcome is published as a ScannerState on scannerStateLiveData: a success
 * carries a congrats model, and a failure carries a classified error with a retry flag. The last
 * code is kept so executeFromRetry can resend it. The params map feeds tracking and must hold four
 * required keys, which are checked on each resume. Camera permission is requested at most once,
 * and a later missing-permission error publishes CameraPermissionDeniedState.
 */
package com.quanerex.android.reseller.seller.ui.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.reseller.ResellerStringIds
import com.quanerex.android.reseller.common.core.tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.reseller.common.core.tracking.track.MeliDataTrack
import com.quanerex.android.reseller.common.util.errorux.ErrorUxFactory
import com.quanerex.android.reseller.common.util.errorux.ErrorUxResources
import com.quanerex.android.reseller.common.util.errorux.model.ErrorForm
import com.quanerex.android.reseller.common.util.errorux.model.ErrorType
import com.quanerex.android.reseller.common.util.errorux.model.RSICustomError
import com.quanerex.android.reseller.common.util.errorux.model.RSIError
import com.quanerex.android.reseller.common.util.errorux.model.RequiredParamsException
import com.quanerex.android.reseller.common.util.errorux.model.StatusCodes
import com.quanerex.android.reseller.common.util.errorux.model.UnknownException
import com.quanerex.android.reseller.common.util.permissions.PermissionsProvider
import com.quanerex.android.reseller.common.util.permissions.ResellerPermissionManager
import com.quanerex.android.reseller.seller.data.dtos.CameraPermissionDeniedState
import com.quanerex.android.reseller.seller.data.dtos.ErrorScannerState
import com.quanerex.android.reseller.seller.data.dtos.ResolveResponse
import com.quanerex.android.reseller.seller.data.dtos.ScannerState
import com.quanerex.android.reseller.seller.data.dtos.SuccessScannerState
import com.quanerex.android.reseller.seller.data.repository.ResolveRepositoryImpl
import com.quanerex.android.reseller.seller.data.repository.remote.ResolveProdRestRepository
import com.quanerex.android.reseller.seller.domain.ResolveUseCaseImpl
import com.quanerex.android.reseller.seller.domain.SellerDomain
import com.quanerex.android.reseller.seller.ui.congrats.toCongratsModel
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import java.io.IOException
import java.net.SocketException
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * params must hold seller_id, store_id, show_store_in_map and session_id_from with non-null
 * values; otherwise onResumeReached publishes a non-retryable error.
 */
class REScannerViewModel(
    private val associateQRUseCase: SellerDomain,
    private val trackerOrchestrator: TrackingOrchestrator,
    private val scannerTracksProvider: ScannerTracker,
    private val permissionFacade: PermissionsProvider,
    private val params: HashMap<String, Any>,
    private val stringResourcesProvider: ErrorUxResources,
    private val errorFactory: ErrorUxFactory
) : ViewModel() {

    /**
     * The last code passed to onScanResult, null included; executeFromRetry resends it and
     * onCleared resets it.
     */
    private var code: String? = null
    /**
     * Stays 0 until handlePermissionError has requested the camera permission once, then becomes
     * 1; nothing in this class sets it back, so only the first missing-permission error triggers a
     * request.
     */
    private var requestPermissionState = 0
    /**
     * Written only through .value, which must run on the main thread; the callbacks run in
     * viewModelScope coroutines, which dispatch on the main thread by default.
     */
    private val _scannerStateLiveData = MutableLiveData<ScannerState>()
    val scannerStateLiveData: LiveData<ScannerState> = _scannerStateLiveData

    /**
     * Holds the torch state the UI should apply, which is the inverse of the state reported to
     * onTorchClicked.
     */
    private val _selectTorchLiveData = MutableLiveData<Boolean>()
    val selectTorchLiveData: LiveData<Boolean> = _selectTorchLiveData

    fun onScanResult(code: String?, torchState: Boolean) {
        // Stored before the null check, so a retry after a null scan resends null and stops at
        // that check again.
        this.code = code

        // The scan event is tracked for every result, including null codes that never reach the
        // network.
        val trackMap = hashMapOf("code" to code, "torch_enabled" to torchState)
        val builder = MeliDataTrack.Builder("/reseller/scanner/scanned", "event")
        builder.data = scannerTracksProvider.buildTrackData(trackMap)
        trackerOrchestrator.sendTracks(builder.build())

        if (code == null) {
            return
        }
        viewModelScope.launch {
            // Reaches the concrete remote repository through casts, so the injected SellerDomain
            // must be a ResolveUseCaseImpl whose repository chain has exactly these types, or a
            // ClassCastException is thrown inside the coroutine.
            val repository = (associateQRUseCase as ResolveUseCaseImpl).repository as ResolveRepositoryImpl
            (repository.remoteRepository as ResolveProdRestRepository).resolveQRCode(code, params)
                .onSuccess { onSuccess(it) }
                .onError { status, message -> onError(status, message) }
                .onException { onError(ex = it) }
        }
    }

    /**
     * Builds the same non-retryable required-params state as onResumeReached, optionally wrapping
     * a cause; used when a response cannot be mapped and by onButtonMappingError.
     */
    private fun buildInvalidParamError(throwable: Throwable? = null): ErrorScannerState {
        return ErrorScannerState(
            RSIError(
                errorUxReset = 6,
                throwable = RequiredParamsException(cause = throwable),
                errorType = ErrorType.REQUIRED_PARAMS
            ),
            canRetry = false
        )
    }

    /**
     * A key that is absent and a key mapped to null both count as missing.
     */
    private fun existsParam(param: String) = params.containsKey(param) && params[param] != null

    /**
     * Tracking payload for the screen view; it includes campaign_zone_id, which is not a required
     * key, and any key missing from params is tracked as null.
     */
    private fun getParamsTrack(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["seller_id"] = params["seller_id"]
        map["store_id"] = params["store_id"]
        map["campaign_zone_id"] = params["campaign_zone_id"]
        map["show_store_in_map"] = params["show_store_in_map"]
        return map
    }

    /**
     * True when any required key is missing; for example, a map lacking only session_id_from gives
     * true.
     */
    private fun notExistParams() = INVALID_PARAMS.any { !existsParam(it) }

    private fun onSuccess(resolveResponse: ResolveResponse) {
        // Only IllegalStateException and NullPointerException from the congrats mapping become the
        // required-params error with canRetry false; any other exception propagates out of the
        // coroutine.
        try {
            _scannerStateLiveData.value = SuccessScannerState(resolveResponse.toCongratsModel())
        } catch (ex: IllegalStateException) {
            _scannerStateLiveData.value = buildInvalidParamError(ex)
        } catch (ex: NullPointerException) {
            _scannerStateLiveData.value = buildInvalidParamError(ex)
        }
    }

    /**
     * Receives either an HTTP status with a message from onError, or a throwable from onException,
     * then maps it to an error model and publishes it.
     */
    private fun onError(httpStatus: Int? = null, message: String? = null, ex: Throwable? = null) {
        // Connection-level failures are checked first and take precedence over any status, so they
        // always become NETWORK_ERROR.
        val error = if (ex != null && (ex is IOException
            || ex is RequestException
            || ex is com.quanerex.android.restclient.utils.exception.RequestException
            || ex is CertPathValidatorException)
        ) {
            // The original exception is replaced by a SocketException carrying only its message,
            // while its full stack trace is kept as the external message.
            errorFactory.createError(
                errorUxReset = 0,
                throwable = SocketException(ex.message ?: ""),
                errorType = ErrorType.NETWORK_ERROR,
                usExternalMessage = ex.stackTraceToString()
            )
        } else {
            // An explicit status wins; otherwise a retrofit HttpException supplies its code, and
            // any other exception leaves status null.
            val status = httpStatus ?: (ex as? HttpException)?.code()
            // Fallback order is the given exception, then a synthetic HttpException built from the
            // status with an empty body, then UnknownException; onError(404, "not found") yields
            // an HttpException with code 404 and the external message "not found".
            val throwable = ex
                ?: status?.let { HttpException(Response.error<Unit>(status, "".toResponseBody(null))) }
                ?: UnknownException()
            val usExternalMessage = message ?: throwable.stackTraceToString()
            when {
                // Checked first: a call with status 503 gives SERVER_ERROR with errorUxReset 1,
                // and since 503 is outside 400..499 the state is retryable.
                status != null && status in 500..599 ->
                    errorFactory.createError(
                        errorUxReset = 1,
                        throwable = throwable,
                        errorType = ErrorType.SERVER_ERROR,
                        usExternalMessage
                    )

                status == StatusCodes.BAD_REQUEST.code -> errorFactory.createError(
                    errorUxReset = 2,
                    throwable = throwable,
                    errorType = ErrorType.BAD_REQUEST,
                    usExternalMessage = usExternalMessage
                )

                status == StatusCodes.NOT_FOUND.code -> errorFactory.createError(
                    errorUxReset = 5,
                    throwable = throwable,
                    errorType = ErrorType.NOT_FOUND,
                    usExternalMessage = usExternalMessage
                )

                status == StatusCodes.UNAUTHORIZED.code -> errorFactory.createError(
                    errorUxReset = 3,
                    throwable = throwable,
                    errorType = ErrorType.UNAUTHORIZED,
                    usExternalMessage = usExternalMessage
                )

                // Unlike the other branches, the 403 error is built directly as RSICustomError,
                // with its title and message read from the localized 403 string resources instead
                // of going through errorFactory.
                status == StatusCodes.FORBIDDEN.code -> RSICustomError(
                    errorUxReset = 4,
                    title = ErrorForm(
                        title = stringResourcesProvider.resources.getString(ResellerStringIds.reseller_error_handler_title_403),
                        message = stringResourcesProvider.resources.getString(ResellerStringIds.reseller_error_handler_message_403)
                    ).title,
                    message = ErrorForm(
                        title = stringResourcesProvider.resources.getString(ResellerStringIds.reseller_error_handler_title_403),
                        message = stringResourcesProvider.resources.getString(ResellerStringIds.reseller_error_handler_message_403)
                    ).message,
                    errorType = ErrorType.FORBIDDEN,
                    usExternalMessage = usExternalMessage
                )

                // Any status not matched in this chain, such as 409, or no status at all, falls
                // through to the UNKNOWN branch below.
                status == StatusCodes.TOO_MANY_REQUESTS.code -> errorFactory.createError(
                    errorUxReset = 0,
                    throwable = throwable,
                    errorType = ErrorType.TO_MANY_REQUESTS_ERROR,
                    usExternalMessage = usExternalMessage
                )

                else -> errorFactory.createError(
                    errorUxReset = 0,
                    throwable = throwable,
                    errorType = ErrorType.UNKNOWN,
                    usExternalMessage = usExternalMessage
                )
            }
        }
        // Retry is refused only when httpStatus was passed explicitly and lies in 400..499. A 404
        // from onError gives canRetry false, while an HttpException with code 404 from onException
        // leaves httpStatus null and gives true.
        _scannerStateLiveData.value = ErrorScannerState(
            error,
            canRetry = httpStatus == null || httpStatus !in 400..499
        )
    }

    // Operaciones en el ciclo de vida
    fun onCreateReached() {
        val trackParams = getParamsTrack()
        val builder = MeliDataTrack.Builder("/reseller/scanner", "view")
        builder.data = scannerTracksProvider.buildTrackData(trackParams)
        trackerOrchestrator.sendTracks(builder.build())
    }

    fun onResumeReached() {
        // Runs on every resume, so while a key is missing the error is republished each time the
        // screen returns to the foreground.
        if (notExistParams()) {
            _scannerStateLiveData.value = ErrorScannerState(
                RSIError(
                    errorUxReset = 6,
                    throwable = RequiredParamsException(),
                    errorType = ErrorType.REQUIRED_PARAMS
                ),
                canRetry = false
            )
        }
    }

    fun onTorchClicked(enabled: Boolean) {
        // The argument is the current torch state and is flipped: passing true publishes false and
        // tracks torch_enabled as false.
        val torchEnable = !enabled
        _selectTorchLiveData.value = torchEnable

        val trackTorchEnableMap = hashMapOf("torch_enabled" to torchEnable)
        val builder = MeliDataTrack.Builder("/reseller/scanner/torch", "event")
        builder.data = scannerTracksProvider.buildTrackData(trackTorchEnableMap)
        trackerOrchestrator.sendTracks(builder.build())
    }

    fun onBackPressed() {
        val builder = MeliDataTrack.Builder("/reseller/scanner/back", "event")
        builder.data = scannerTracksProvider.buildTrackData(null)
        trackerOrchestrator.sendTracks(builder.build())
    }

    /**
     * Only tracks the error screen with its type and retry flag; no state changes.
     */
    fun onErrorScreenShowed(errorTypes: String?, retry: Boolean) {
        val trackParams = hashMapOf("type" to errorTypes, "can_retry" to retry)
        val builder = MeliDataTrack.Builder("/reseller/scanner/error", "view")
        builder.data = scannerTracksProvider.buildTrackData(trackParams)
        trackerOrchestrator.sendTracks(builder.build())
    }

    fun executeFromRetry(torchEnable: Boolean) {
        val builder = MeliDataTrack.Builder("/reseller/scanner/error/retry", "event")
        builder.data = scannerTracksProvider.buildTrackData(null)
        trackerOrchestrator.sendTracks(builder.build())
        // Resends the stored code after tracking the retry, so the scan tracking and the request
        // repeat as for a fresh scan.
        onScanResult(code, torchEnable)
    }

    // Operaciones con el permiso de la cámara
    fun onPermissionChanged(granted: Boolean) {
        val track = if (granted) {
            val builder = MeliDataTrack.Builder("/reseller/scanner/camera_permission/granted", "event")
            builder.data = scannerTracksProvider.buildTrackData(null)
            builder.build()
        } else {
            val builder = MeliDataTrack.Builder("/reseller/scanner/camera_permission/rejected", "event")
            builder.data = scannerTracksProvider.buildTrackData(null)
            builder.build()
        }
        trackerOrchestrator.sendTracks(track)
    }

    fun onPermissionRequested() {
        val builder = MeliDataTrack.Builder("/reseller/scanner/camera_permission", "view")
        builder.data = scannerTracksProvider.buildTrackData(null)
        trackerOrchestrator.sendTracks(builder.build())
    }

    /**
     * Returns the launched Job; only errorType 11, marked in the code as the missing camera
     * permission, is handled, and any other value does nothing.
     */
    fun handlePermissionError(errorType: Int, forcedModal: ForcedModal) = viewModelScope.launch {
        when (errorType) {
            // Falta el permiso de la cámara
            11 -> {
                val permissionManager = permissionFacade as ResellerPermissionManager
                // Nothing happens if the camera permission is already granted.
                if (!permissionManager.permissionsHandler.arePermissionsGranted(Permission.Camera)) {
                    if (requestPermissionState == 0) {
                        // On the first missing-permission error, asks for the permission through
                        // the manager's host with the given forced modal, then marks the request
                        // as made.
                        permissionManager.permissionsHandler.requestPermissions(
                            forcedModal,
                            permissionManager.host,
                            Permission.Camera
                        )
                        requestPermissionState = 1
                    } else {
                        // The permission is still missing after one request, so the screen is told
                        // to show the denied state instead of asking again.
                        _scannerStateLiveData.value = CameraPermissionDeniedState
                    }
                }
            }
        }
    }

    /**
     * Publishes the required-params error without a cause.
     */
    fun onButtonMappingError() {
        _scannerStateLiveData.value = buildInvalidParamError()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the stored code; viewModelScope cancels any running resolve coroutine once the
        // view model is cleared.
        code = null
    }

    companion object {
        /**
         * Keys that must be present with non-null values in params, checked by notExistParams.
         */
        private val INVALID_PARAMS = listOf("seller_id", "store_id", "show_store_in_map", "session_id_from")
    }
}
