/*
 * Drives a QR scanning widget's screen state and its analytics from scanner, permission and
 * resolve callbacks. Each callback maps its event to a QrWidgetViewState and posts it to uiState,
 * which the UI observes. Most handlers run on the default dispatcher inside viewModelScope, so
 * state changes go through postValue and reach observers later, on the main thread. A resolve
 * response is parsed to a deeplink, checked for the expected scheme and turned into a Uri, and any
 * failure along the way ends in a tracked Failure state. Every tracking call casts the injected
 * tracker to QrWidgetTrackingImpl and its inner tracker to DefaultTracker, so these calls throw
 * ClassCastException for any other implementation.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.scanner.base.ui.ScannerResult
import com.quanerex.android.security_two_fa.totpinapp.core.DispatcherProvider
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.QrWidgetResponse
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model.ScanState
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase.PermissionChecker
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.usecase.QrWidgetUseCase
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.PermissionDelegate
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.permission.PermissionStatusCache
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.tracking.QrWidgetTracker
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.infrastructure.tracking.QrWidgetTrackingImpl
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.exception.QrWidgetScannerException
import com.quanerex.android.security_two_fa.totpinapp.qrwidget.presentation.ui.viewstate.QrWidgetViewState
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrWidgetViewModel(
    private val tracker: QrWidgetTracker = QrWidgetTrackingImpl(),
    private val permissionUseCase: QrWidgetUseCase = PermissionChecker(PermissionDelegate(PermissionStatusCache())),
    private val dispatchers: DispatcherProvider = object : DispatcherProvider {
        override fun getIO(): CoroutineDispatcher = Dispatchers.IO
        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
        override fun getMain(): MainCoroutineDispatcher = Dispatchers.Main
    }
) : ViewModel() {
    // Created on first use, which is the first onResolveSuccess call that has a non-null response.
    private val gson by lazy { Gson() }
    // Starts as Idle, and only updateState writes to it, always through postValue.
    private val _uiState = MutableLiveData<QrWidgetViewState>(QrWidgetViewState.Idle)
    val uiState: LiveData<QrWidgetViewState> = _uiState

    // Holds the last result passed to onScanResult, null included, until onCleared clears it.
    private var scannedData: ScannerResult? = null
    // Set at the start of each onScannerStateChange coroutine, before the mapping runs, so it
    // records the state even when the mapping throws.
    private var lastScannerState: ScanState? = null
    // Shared by every buildErrorData call and reset on each use, so callers get a String copy and
    // never the builder's live content.
    private val errorDataBuilder = StringBuilder(STRING_BUILDER_CAPACITY)

    // Formats tracking data as one line. For example, message "timeout", errorType "scanner_error"
    // and a null throwable give "message: timeout - errorType: scanner_error - cause: no cause -
    // causeClass: unknown".
    private fun buildErrorData(
        message: String,
        errorType: String,
        throwable: Throwable?
    ): String {
        // Clears the text from the previous call while keeping the builder's capacity, and longer
        // messages simply grow it.
        errorDataBuilder.setLength(0)

        errorDataBuilder
            .append("message: ").append(message)
            .append(" - errorType: ").append(errorType)

        errorDataBuilder
            .append(" - cause: ")
            .append(throwable?.message ?: NO_CAUSE)
            .append(" - causeClass: ")
            .append(throwable?.javaClass?.simpleName ?: UNKNOWN)

        return errorDataBuilder.toString()
    }

    // A null input yields a ResolveException from its no-argument constructor. Otherwise the
    // throwable is wrapped, and "resolve failure exception" is used when it has no message.
    private fun createResolveException(throwable: Throwable?): QrWidgetScannerException.ResolveException {
        return throwable?.let {
            QrWidgetScannerException.ResolveException(
                it.message ?: RESOLVE_FAILURE_EXCEPTION_MESSAGE,
                it
            )
        } ?: QrWidgetScannerException.ResolveException()
    }

    // Throws instead of returning a fallback, so every failure reaches onResolveSuccess's
    // runCatching. A null response gives ResolveParsingException "response is null", a Gson error
    // gives ResolveParsingException with that error attached, and a parsed object with a null
    // deeplink gives DeeplinkEmptyException.
    private fun getDeeplinkData(response: JsonObject?): String {
        return response?.let {
            runCatching {
                gson.fromJson(it, QrWidgetResponse::class.java)
            }.fold(
                onSuccess = { data ->
                    data.deeplink ?: throw QrWidgetScannerException.DeeplinkEmptyException()
                },
                onFailure = { exception ->
                    throw QrWidgetScannerException.ResolveParsingException(
                        "Invalid response format: ${exception.message}",
                        exception
                    )
                }
            )
        } ?: throw QrWidgetScannerException.ResolveParsingException(RESPONSE_NULL_MESSAGE)
    }

    // Reports only the value of the first entry. A null result, a null or empty list, or a null
    // value all give "scanned data empty".
    private fun getScanResultData(scannedData: ScannerResult?): String {
        return scannedData?.dataResult?.firstOrNull()?.value ?: SCANNED_DATA_EMPTY_MESSAGE
    }

    // Permission-denied and permission-revoked exceptions are tagged permission_error. Any other
    // subtype, including the ResolveException from onResolveFailure, is tagged scanner_error.
    private fun getScannerExceptionData(exception: QrWidgetScannerException): String {
        return buildErrorData(
            message = exception.message ?: SCAN_ERROR_EXCEPTION_MESSAGE,
            errorType = when (exception) {
                is QrWidgetScannerException.PermissionPermanentlyDeniedException,
                is QrWidgetScannerException.PermissionRevokedException -> ERROR_TYPE_PERMISSION
                else -> ERROR_TYPE_SCANNER
            },
            throwable = exception.cause
        )
    }

    // Returns null when the current value is already Error or Failure, so a generic scanner error
    // does not replace an error already shown. Because updates go through postValue, value
    // reflects only states already delivered on the main thread, not ones still pending.
    private fun handleErrorState(): QrWidgetViewState? =
        if (_uiState.value !is QrWidgetViewState.Error && _uiState.value !is QrWidgetViewState.Failure) {
            QrWidgetViewState.Error(QrWidgetScannerException.ScannerStateException())
        } else {
            null
        }

    // Asks the permission use case again instead of relying on the scanner. Permanently denied
    // maps to PermissionPermanentlyDenied, and anything else maps to NotGranted.
    private fun handlePermissionDeniedState(activity: Activity): QrWidgetViewState {
        return if (permissionUseCase.isPermanentlyDenied(activity)) {
            QrWidgetViewState.PermissionPermanentlyDenied(
                QrWidgetScannerException.PermissionPermanentlyDeniedException()
            )
        } else {
            QrWidgetViewState.NotGranted
        }
    }

    // Every failure inside onResolveSuccess lands here, including a wrong scheme, so all of them
    // are tracked with errorType parsing_error. "resolve success exception" is used when the
    // throwable has no message.
    private fun handleResolveFailure(exception: Throwable) {
        viewModelScope.launch(dispatchers.default) {
            resolveFailure(
                message = exception.message ?: RESOLVE_SUCCESS_EXCEPTION_MESSAGE,
                throwable = exception,
                errorType = ERROR_TYPE_PARSING
            )
        }
    }

    // Reached when mapping a scanner state throws. The original error becomes the cause of a
    // ScannerStateException, which is shown as Error.
    private fun handleScannerStateError(error: Throwable) {
        viewModelScope.launch(dispatchers.default) {
            val exception = QrWidgetScannerException.ScannerStateException(
                "Error updating scanner state: ${error.message}",
                error
            )
            updateState(QrWidgetViewState.Error(exception))
        }
    }

    // Tracks first and then posts the state. A null throwable is replaced with a plain Throwable
    // "unknown error", so Failure always carries one.
    private fun resolveFailure(message: String, throwable: Throwable?, errorType: String) {
        viewModelScope.launch(dispatchers.default) {
            val data = buildErrorData(
                message = message,
                errorType = errorType,
                throwable = throwable
            )
            sendResolveFailureTrack(data)
            updateState(
                QrWidgetViewState.Failure(
                    throwable ?: Throwable(UNKNOWN_ERROR_MESSAGE)
                )
            )
        }
    }

    // Sends resolve outcomes to the resolve path with state failure.
    private fun sendResolveFailureTrack(data: String) {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        val builder = (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/qr_widget/resolve")
        builder.withData("state", FAILURE_STATE)
        builder.withData("data", data)
        builder.send()
    }

    // Uses the same resolve path as the failure track, with state success and the raw deeplink
    // string as data.
    private fun sendResolveSuccessTrack(data: String) {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        val builder = (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/qr_widget/resolve")
        builder.withData("state", SUCCESS_STATE)
        builder.withData("data", data)
        builder.send()
    }

    // Uses the scan path with state error, and the data is the string built by
    // getScannerExceptionData.
    private fun sendScanErrorTrack(data: String) {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        val builder = (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/qr_widget/scan")
        builder.withData("state", ERROR_STATE)
        builder.withData("data", data)
        builder.send()
    }

    // Uses the scan path with state scanned, and the data is the first scanned value or the
    // empty-data message.
    private fun sendScanResultTrack(data: String) {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        val builder = (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/qr_widget/scan")
        builder.withData("state", SCANNED_STATE)
        builder.withData("data", data)
        builder.send()
    }

    // cancelChildren stops the running launches but leaves viewModelScope usable, so later
    // handlers can still start coroutines.
    internal fun cancelAllJobs() {
        viewModelScope.coroutineContext.cancelChildren()
    }

    // Posts Idle, the same as the initial value, which resets any state left from an earlier scan.
    internal fun initialize() {
        updateState(QrWidgetViewState.Idle)
    }

    internal fun isPermissionGranted(activity: Activity): Boolean {
        return permissionUseCase.isGranted(activity)
    }

    internal fun isPermissionRequired(activity: Activity): Boolean {
        // The granted check runs, but only the permanently-denied and not-granted states decide the result
        permissionUseCase.isGranted(activity)
        // NotGranted is compared with the current value, which lags behind any state still pending
        // in postValue.
        return permissionUseCase.isPermanentlyDenied(activity) ||
                _uiState.value == QrWidgetViewState.NotGranted
    }

    // Cancels the running jobs before clearing the fields and the builder, then lets the base
    // class finish.
    override fun onCleared() {
        cancelAllJobs()
        scannedData = null
        lastScannerState = null
        errorDataBuilder.setLength(0)
        super.onCleared()
    }

    // Sends only the tracking event on the caller's thread and leaves uiState unchanged.
    internal fun onPermissionChanged(granted: Boolean) {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        val builder = (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.APP, "/authenticators/totp_in_app/qr_widget/permission_changed")
        builder.withData("granted", granted)
        builder.send()
    }

    // Tracked as an EVENT rather than as an APP track, after which the state is reset to Idle.
    internal fun onPermissionRequested() {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.EVENT, "/authenticators/totp_in_app/qr_widget/permission_requested")
            .send()
        updateState(QrWidgetViewState.Idle)
    }

    // granted takes precedence over isPermanentlyDenied. (true, true) gives Scanning, (false,
    // true) gives PermissionPermanentlyDenied, and (false, false) gives NotGranted.
    internal fun onPermissionResult(granted: Boolean, isPermanentlyDenied: Boolean = false) {
        updateState(
            when {
                granted -> QrWidgetViewState.Scanning
                isPermanentlyDenied -> QrWidgetViewState.PermissionPermanentlyDenied(
                    QrWidgetScannerException.PermissionPermanentlyDeniedException()
                )
                else -> QrWidgetViewState.NotGranted
            }
        )
    }

    // Failures inside onResolveSuccess are tagged parsing_error, but this path tracks through
    // getScannerExceptionData, so it is tagged scanner_error.
    internal fun onResolveFailure(throwable: Throwable?) {
        viewModelScope.launch(dispatchers.default) {
            val exception = createResolveException(throwable)
            val data = getScannerExceptionData(exception)
            sendResolveFailureTrack(data)
            updateState(
                QrWidgetViewState.Failure(exception)
            )
        }
    }

    internal fun onResolveSuccess(response: JsonObject?) {
        viewModelScope.launch(dispatchers.default) {
            runCatching {
                val deeplink = getDeeplinkData(response)
                validateDeeplinkScheme(deeplink)
                val uri = Uri.parse(deeplink)

                // This block is still inside runCatching, so an exception thrown while tracking
                // here also ends in Failure.
                withContext(dispatchers.main) {
                    sendResolveSuccessTrack(deeplink)
                    updateState(QrWidgetViewState.Success(uri))
                }
            }.onFailure { throwable ->
                handleResolveFailure(throwable)
            }
        }
    }

    // Tracks the exception and then posts Error whatever the current state is, unlike the
    // ScanStateError path, which defers to handleErrorState.
    internal fun onScanError(exception: QrWidgetScannerException) {
        viewModelScope.launch(dispatchers.default) {
            val data = getScannerExceptionData(exception)
            sendScanErrorTrack(data)
            updateState(QrWidgetViewState.Error(exception))
        }
    }

    // Stores and tracks the result synchronously but posts no state. Resolving and the later
    // states come from onScannerStateChange and the resolve callbacks.
    internal fun onScanResult(scannedData: ScannerResult?) {
        this.scannedData = scannedData
        val data = getScanResultData(scannedData)
        sendScanResultTrack(data)
    }

    // The activity is used only to check permission status in the permission-denied case.
    // ScanStateError maps to null when an error is already shown, and a null result posts nothing.
    internal fun onScannerStateChange(activity: Activity, state: ScanState) {
        viewModelScope.launch(dispatchers.default) {
            runCatching {
                lastScannerState = state

                val newStateUi = when (state) {
                    ScanState.ScanStateScanning -> QrWidgetViewState.Scanning
                    ScanState.ScanStateResolving -> QrWidgetViewState.Resolving
                    ScanState.ScanStateError -> handleErrorState()
                    ScanState.ScanStatePermissionDenied -> handlePermissionDeniedState(activity)
                    ScanState.ScanStatePaused -> QrWidgetViewState.Paused
                }

                newStateUi?.let { updateState(it) }
            }.onFailure { error ->
                handleScannerStateError(error)
            }
        }
    }

    // Tracked as a VIEW on the start path, and it changes no state.
    internal fun sendInitScanTrack() {
        val trackingImpl = tracker as QrWidgetTrackingImpl
        (trackingImpl.tracker as DefaultTracker)
            .track(TrackType.VIEW, "/authenticators/totp_in_app/qr_widget/start")
            .send()
    }

    // Compares the parsed scheme with "exampleapp" exactly, so the match is case-sensitive. A
    // string with no scheme, such as "open", gives a null scheme and is rejected, as is any other
    // scheme.
    private fun validateDeeplinkScheme(deeplink: String) {
        val scheme = Uri.parse(deeplink).scheme
        if (scheme != EXPECTED_DEEPLINK_APP) {
            throw QrWidgetScannerException.DeeplinkSchemeInvalidException(
                "Deeplink scheme is invalid. Expected: $EXPECTED_DEEPLINK_APP, Found: $scheme",
                EXPECTED_DEEPLINK_APP,
                scheme
            )
        }
    }

    // postValue may be called from any thread. When several values are posted before the main
    // thread runs, observers see only the last one.
    private fun updateState(newState: QrWidgetViewState) {
        _uiState.postValue(newState)
    }

    private companion object {
        private const val STRING_BUILDER_CAPACITY = 256
        private const val NO_CAUSE = "no cause"
        private const val UNKNOWN = "unknown"
        private const val RESOLVE_SUCCESS_EXCEPTION_MESSAGE = "resolve success exception"
        private const val RESOLVE_FAILURE_EXCEPTION_MESSAGE = "resolve failure exception"
        private const val RESPONSE_NULL_MESSAGE = "response is null"
        private const val SCANNED_DATA_EMPTY_MESSAGE = "scanned data empty"
        private const val SCAN_ERROR_EXCEPTION_MESSAGE = "empty message"
        private const val UNKNOWN_ERROR_MESSAGE = "unknown error"
        private const val ERROR_TYPE_PARSING = "parsing_error"
        private const val ERROR_TYPE_SCANNER = "scanner_error"
        private const val ERROR_TYPE_PERMISSION = "permission_error"
        private const val ERROR_STATE = "error"
        private const val SUCCESS_STATE = "success"
        private const val FAILURE_STATE = "failure"
        private const val SCANNED_STATE = "scanned"
        private const val EXPECTED_DEEPLINK_APP = "exampleapp"
    }
}
